// Stands in for the payment SDK's intent confirmation challenge activity (the SDK isn't served at
// the version the code names). A plain activity: it holds a view model store and shows nothing.
package com.stripe.android.challenge.confirmation;

import androidx.activity.ComponentActivity;

public class IntentConfirmationChallengeActivity extends ComponentActivity {
    public static int m;
}
