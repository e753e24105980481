/*
 * A CheckoutAction carrying a Function0; the no-argument form supplies a ValueSupplier as the
 * default callback.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import app.provider.ValueSupplier;

public final class DefaultCheckoutAction implements CheckoutAction {

    public final Function0 action;

    public DefaultCheckoutAction() {
        this(new ValueSupplier(28));
    }

    public DefaultCheckoutAction(Function0 actionCallback) {
        this.action = actionCallback;
    }
}
