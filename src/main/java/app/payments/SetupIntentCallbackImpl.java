/*
 * Empty final implementation of the Stripe Terminal SetupIntentCallback interface.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.SetupIntentCallback;

public final class SetupIntentCallbackImpl implements SetupIntentCallback {
}
