/*
 * Empty final class implementing the Stripe Terminal Callback interface.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.Callback;

public final class CallbackAdapter implements Callback {
}
