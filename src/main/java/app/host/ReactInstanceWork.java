/*
 * Runs caller work once a bolts task yields a React instance, acting as the task's continuation.
 * Both kinds read the task result, and when it is null they raise a soft exception tagged with the
 * label and skip the work instead of invoking it.
 */
package app.host;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import kotlin.jvm.functions.Function1;

import com.facebook.react.runtime.internal.bolts.Continuation;
import com.facebook.react.runtime.internal.bolts.Task;
import app.dispatch2.ReactHostAccessKt;
import text.Strings;

public final class ReactInstanceWork implements Continuation {
   public final int kind;
   public final ReactHostImpl host;
   public final String label;
   public final Function1 callback;

   public ReactInstanceWork(ReactHostImpl host, String label, Function1 callback, int kind) {
      this.kind = kind;
      this.host = host;
      this.label = label;
      this.callback = callback;
   }

   @Override
   public final Object then(Task holder) {
      switch (this.kind) {
         case 0: {
            ReactInstance it = (ReactInstance)holder.getResult();
            boolean executed;
            if (it == null) {
               ReactHostAccessKt.raiseSoftException(this.host, Strings.concat("callWithExistingReactInstance(", this.label, ")"),
                     "Execute: reactInstance is null. Dropping work.", null);
               executed = false;
            } else {
               this.callback.invoke(it);
               executed = true;
            }
            // The Boolean becomes this continuation's result: true when the callback was invoked,
            // false when the work was dropped for a null instance.
            return executed;
         }
         default: {
            // For any nonzero kind the callback must be an InstanceAction or this cast throws; the
            // result is always null.
            InstanceAction work = (InstanceAction)this.callback;
            ReactInstance reactInstance = (ReactInstance)holder.getResult();
            if (reactInstance == null) {
               ReactHostAccessKt.raiseSoftException(this.host, Strings.concat("callAfterGetOrCreateReactInstance(", this.label, ")"),
                     "Execute: reactInstance is null. Dropping work.", null);
            } else {
               work.invoke(reactInstance);
            }

            return null;
         }
      }
   }
}
