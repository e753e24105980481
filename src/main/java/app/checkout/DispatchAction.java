/*
 * Zero-argument callback that sends one action to the TapToAddController fetched from the owner's
 * provider. Kind 0 sends a not-supported error screen, and any other kind sends the default
 * action.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

public final class DispatchAction implements Function0 {
    public final InlineContentLambda owner;
    public final int kind;

    public DispatchAction(InlineContentLambda checkoutOwner, int i) {
        this.kind = i;
        this.owner = checkoutOwner;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            // The controller is looked up on every invoke, not captured at construction.
            case 0:
                ((TapToAddController) ((Provider) this.owner.controllerProvider).get()).onAction(new StateCheckoutAction(NotSupportedErrorView.INSTANCE));
                return kotlin.Unit.INSTANCE;
            default:
                ((TapToAddController) ((Provider) this.owner.controllerProvider).get()).onAction(new DefaultCheckoutAction());
                return kotlin.Unit.INSTANCE;
        }
    }
}
