/*
 * Stand-in for the payment SDK's CVC recollection activity (the SDK isn't served at the version
 * the app names): a plain host; the app's ActivityStoreProvider serves its view model store and
 * creation extras. l is its view model (the app's CVC view model), set by whoever builds the sheet.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;

import androidx.activity.ComponentActivity;

public class CvcRecollectionActivity extends ComponentActivity {
    /** The sheet's view model, made on first use. */
    public kotlin.Lazy l;
}
