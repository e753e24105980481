/*
 * Zero-argument callback that hands the action stored in an ActionHolder to a Function1. Both
 * kinds do the same thing, so kind does not change behaviour.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class StateCallbackAction implements Function0 {
    public final ActionHolder holder;
    public final Function1 callback;
    public final int kind;

    public StateCallbackAction(Function1 function1, ActionHolder actionHolder, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = actionHolder;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // holder.action is final, so every call passes the action given when the holder
                // was built.
                CheckoutAction checkoutAction = this.holder.action;
                this.callback.invoke(checkoutAction);
                return kotlin.Unit.INSTANCE;
            default:
                CheckoutAction checkoutAction2 = this.holder.action;
                this.callback.invoke(checkoutAction2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
