/*
 * Empty final implementation of the Stripe Terminal ConnectionTokenProvider interface.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;

public final class ConnectionTokenProviderImpl implements ConnectionTokenProvider {
}
