/*
 * Holds a lazily created value with a state machine (Init, Creating, Success, Failure) guarded by
 * the object's monitor. In getOrCreate, the caller that finds Init runs the factory while later
 * callers block in wait until notifyAll. The constructor's task and Init come back on reset, so
 * creation can run again.
 */
package app.host;

import com.facebook.react.runtime.internal.bolts.Task;

public final class AtomicLazyRef {
   public volatile Object value;
   public final Object initialValue;
   public volatile RefState state;
   public volatile String errorMessage;

   public AtomicLazyRef(Task initialValue) {
      this.value = initialValue;
      // Kept so reset can restore the starting task, which may be null; requireValue then throws
      // until a factory result is stored.
      this.initialValue = this.value;
      this.state = RefState.Init;
      this.errorMessage = "";
   }

   public final synchronized Object requireValue() {
      Object current = this.value;
      if (current != null) {
         return current;
      } else {
         throw new IllegalStateException("Required value was null.");
      }
   }

   public final synchronized Object getValueOrNull() {
      return this.value;
   }

   public final synchronized void reset() {
      this.value = this.initialValue;
      this.state = RefState.Init;
      this.errorMessage = "";
   }

   // The first caller creates the value; concurrent callers wait until creation finishes or fails.
   public final Object getOrCreate(ConfigureFailure factory) {
      boolean shouldCreateInstance = false;
      synchronized(this) {
         if (this.state == RefState.Success) {
            return this.requireValue();
         } else if (this.state == RefState.Failure) {
            throw new RuntimeException("BridgelessAtomicRef: Failed to create object. Reason: " + this.errorMessage);
         } else if (this.state != RefState.Creating) {
            // Only a caller that finds Init claims creation; finding Creating means another thread
            // is already running the factory, so this caller waits below instead.
            shouldCreateInstance = true;
            this.state = RefState.Creating;
         }
      }

      if (shouldCreateInstance) {
         try {
            // The factory runs outside the lock, so slow creation does not hold the monitor that
            // waiting callers and reset need.
            this.value = factory.create();
            synchronized(this) {
               this.state = RefState.Success;
               this.notifyAll();
               return this.requireValue();
            }
         } catch (RuntimeException e) {
            synchronized(this) {
               this.state = RefState.Failure;
               // String.valueOf turns a null message into the text null, so the stored failure
               // reason is never a null reference.
               this.errorMessage = String.valueOf(e.getMessage());
               this.notifyAll();
            }

            throw new RuntimeException("BridgelessAtomicRef: Failed to create object.", e);
         }
      } else {
         synchronized(this) {
            boolean interrupted = false;

            while(this.state == RefState.Creating) {
               try {
                  this.wait();
               } catch (InterruptedException e) {
                  // Interruption does not end the wait; the flag is remembered and restored once
                  // the state has left Creating.
                  interrupted = true;
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }

            if (this.state == RefState.Failure) {
               throw new RuntimeException("BridgelessAtomicRef: Failed to create object. Reason: " + this.errorMessage);
            }

            return this.requireValue();
         }
      }
   }
}
