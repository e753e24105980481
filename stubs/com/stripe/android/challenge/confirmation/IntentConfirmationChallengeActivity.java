// Stands in for the payment SDK's intent confirmation challenge activity (the SDK isn't served at
// the version the code names). A plain activity: it shows nothing.
package com.stripe.android.challenge.confirmation;

import android.app.Activity;

public class IntentConfirmationChallengeActivity extends Activity {
    public static int m;
}
