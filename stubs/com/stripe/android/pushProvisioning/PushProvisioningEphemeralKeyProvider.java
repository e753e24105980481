// Stands in for the payment SDK's push-provisioning key provider (the push-provisioning module
// isn't served here); plain: a type only.
package com.stripe.android.pushProvisioning;

public interface PushProvisioningEphemeralKeyProvider {
}
