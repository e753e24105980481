// Stands in for the payment SDK's polling activity (the SDK isn't served at the version the app
// names): its view model (m, made on first use in the activity's store, served through the app's
// ActivityStoreProvider) and its arguments (k(): the QR code's label c and text i, read from the
// intent extras "c" and "i").
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.compose.ActivityStoreProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import polling.PollingViewModel;

public class PollingActivity extends ComponentActivity {
    public static int n;

    /** The screen's view model. */
    public final Lazy<PollingViewModel> m = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PollingViewModel.class),
            new ActivityStoreProvider(this, 0),
            () -> new ViewModelProvider.NewInstanceFactory(),
            new ActivityStoreProvider(this, 1));

    /** The activity's arguments. */
    public Args k() {
        return new Args(getIntent().getStringExtra("c"), getIntent().getStringExtra("i"));
    }

    /** The QR code's label (c) and text (i); either may be null. */
    public static final class Args {
        public final String c;
        public final String i;

        public Args(String c, String i) {
            this.c = c;
            this.i = i;
        }
    }
}
