// Stands in for the payment SDK's passive challenge activity (the SDK isn't served at the version
// the app names). A plain fragment activity (the passive challenge runs in one): it holds a view model store and shows nothing.
package com.stripe.android.challenge.passive;

import androidx.fragment.app.FragmentActivity;

public class PassiveChallengeActivity extends FragmentActivity {
}
