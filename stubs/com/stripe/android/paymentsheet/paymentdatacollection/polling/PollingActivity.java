// Stands in for the payment SDK's polling activity (the SDK isn't served at the version the app
// names); plain: only the static field the app reads.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public class PollingActivity extends android.app.Activity {
    public static int n;
}
