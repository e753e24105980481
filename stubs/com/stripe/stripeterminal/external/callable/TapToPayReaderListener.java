// Stand-in for the Stripe Terminal SDK (not served by any registry here): called members only.
package com.stripe.stripeterminal.external.callable;

public interface TapToPayReaderListener {
}
