/*
 * Launches Stripe's push-provisioning screen for one card id on the given activity, passing the
 * key provider adapter and a false flag, with the outcome delivered back as an activity result.
 */
package app.provisioning;

import android.app.Activity;

import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter;

public abstract class PushProvisioningLauncher {

  public static void startProvisioning(Activity activity, String cardId, EphemeralKeyProviderAdapter adapter) {
    var args = new PushProvisioningActivityStarter.Args(cardId, adapter, false);
    var starter = new PushProvisioningActivityStarter(activity, args);
    starter.startForResult();
  }
}
