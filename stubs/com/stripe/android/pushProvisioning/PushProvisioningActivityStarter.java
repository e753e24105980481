// Stands in for the payment SDK's push-provisioning starter (the push-provisioning module isn't
// served here; its Google Pay step needs Play services' TapAndPay); plain: it starts nothing.
package com.stripe.android.pushProvisioning;

import android.app.Activity;

public final class PushProvisioningActivityStarter {
    public PushProvisioningActivityStarter(Activity activity, Args args) {
    }

    public void startForResult() {
    }

    /** The card to add, its ephemeral key provider and whether logging is on. */
    public static final class Args {
        public Args(String cardId, PushProvisioningEphemeralKeyProvider ephemeralKeyProvider, boolean loggingEnabled) {
        }
    }
}
