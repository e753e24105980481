/*
 * Empty final implementation of the Stripe Terminal DiscoveryListener interface.
 */
package app.payments;

import com.stripe.stripeterminal.external.callable.DiscoveryListener;

public final class DiscoveryListenerImpl implements DiscoveryListener {
}
