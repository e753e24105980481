package app.checkout;

import action.ActionCallback;

import app.provider.ValueSupplier;

public final class DefaultCheckoutAction implements CheckoutAction {

    public final ActionCallback action;

    public DefaultCheckoutAction() {
        // Always supplies ValueSupplier(28) as the action.
        this(new ValueSupplier(28));
    }

    public DefaultCheckoutAction(ActionCallback actionCallback) {
        this.action = actionCallback;
    }
}
