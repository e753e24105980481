// Stands in for the payment SDK's passive challenge activity (the SDK isn't served at the version
// the app names). A plain activity: it holds a view model store and shows nothing.
package com.stripe.android.challenge.passive;

import androidx.activity.ComponentActivity;

public class PassiveChallengeActivity extends ComponentActivity {
}
