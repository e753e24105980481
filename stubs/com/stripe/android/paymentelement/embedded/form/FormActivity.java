// Stands in for the payment SDK's embedded-form activity (the SDK isn't served at the version the app names); plain.
package com.stripe.android.paymentelement.embedded.form;

import androidx.activity.ComponentActivity;

public class FormActivity extends ComponentActivity {
}
