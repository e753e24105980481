/*
 * A CheckoutAction that names an InteractorView screen as its target.
 */
package app.checkout;

public final class StateCheckoutAction implements CheckoutAction {

    public final InteractorView target;

    public StateCheckoutAction(InteractorView screen) {
        this.target = screen;
    }
}
