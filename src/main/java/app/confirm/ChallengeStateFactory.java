/*
 * Supplies, through Function0, one of two values for an IntentConfirmationChallengeActivity,
 * chosen by kind.
 */
package app.confirm;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;

import kotlin.jvm.functions.Function0;

import analytics.Analytics;

public final class ChallengeStateFactory implements Function0 {
  public final int kind;
  public final IntentConfirmationChallengeActivity activity;

  public ChallengeStateFactory(IntentConfirmationChallengeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Kind 0 returns the activity's k field as it is. Any other kind builds a new
    // ChallengeViewModelFactory from three parts: a ForwardingDelegate around the activity, the
    // analytics of the screen model returned by k(), and a second wrapper around the activity.
    switch (this.kind) {
      case 0:
        return this.activity.k;
      default:
        int i = IntentConfirmationChallengeActivity.m;
        Analytics analytics = this.activity.k().analytics;
        // The ForwardingDelegate's onConfirmationError casts its delegate to
        // IntentConfirmationChallengeActivity, so the activity is what it needs. That method
        // ignores kind, so the 0 given here does not affect it.
        ForwardingDelegate output = new ForwardingDelegate(
            activity,
            0);
        return new ChallengeViewModelFactory(
            output,
            analytics,
            new com.facebook.react.fabric.mounting.a_2(activity, 28));
    }
  }
}
