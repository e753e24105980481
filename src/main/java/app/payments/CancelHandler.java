/*
 * Lets a Stripe Terminal Cancelable be called as a Kotlin Function1 of Throwable. Invoking it
 * ignores the cause, calls cancel on the held Cancelable with a new EmptyCallback, and returns
 * Unit.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1<Throwable, Unit> {
    public final Cancelable cancelable;

    public CancelHandler(Cancelable cancelable, TapToAddManager manager) {
        this.cancelable = cancelable;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    public final void onCancel(Throwable cause) {
        cancelable.cancel((Callback) new EmptyCallback());
    }
}
