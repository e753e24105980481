// Stands in for the payment SDK's Link activity (the SDK isn't served at the version the app names); plain.
package com.stripe.android.link;

import androidx.activity.ComponentActivity;

public class LinkActivity extends ComponentActivity {
}
