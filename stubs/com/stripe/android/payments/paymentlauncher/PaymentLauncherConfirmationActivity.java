// Plain stand-in for the payment SDK's PaymentLauncherConfirmationActivity (not served at the version
// the code calls): the host whose view-model store and creation extras the app reads.
package com.stripe.android.payments.paymentlauncher;

import androidx.activity.ComponentActivity;

public class PaymentLauncherConfirmationActivity extends ComponentActivity {
}
