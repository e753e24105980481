/*
 * A Function0 that calls the captured Function1 with the captured PaymentEntry and returns Unit.
 */
package app.dispatch7;

import kotlin.jvm.functions.Function1;

import app.repository2.PaymentEntry;

public final class InvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final PaymentEntry argument;

    public InvokeAction(Function1 callback, PaymentEntry argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call, so kind has no effect on behaviour. The callback's
        // return value is discarded.
        switch (this.kind) {
            case 0 :
                this.callback.invoke(this.argument);
                break;
            case 1 :
                this.callback.invoke(this.argument);
                break;
            case 2 :
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
