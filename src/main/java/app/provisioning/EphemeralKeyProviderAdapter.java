/*
 * Empty class that types itself as a Stripe push-provisioning ephemeral key provider.
 */
package app.provisioning;

import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider;

public final class EphemeralKeyProviderAdapter implements PushProvisioningEphemeralKeyProvider {
}
