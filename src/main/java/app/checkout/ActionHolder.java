/*
 * Immutable holder pairing one CheckoutAction with the CheckoutMarker type.
 */
package app.checkout;

public final class ActionHolder implements CheckoutMarker {
    public final CheckoutAction action;

    public ActionHolder(CheckoutAction checkoutAction) {
        this.action = checkoutAction;
    }
}
