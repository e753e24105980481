// Stands in for the payment SDK's polling activity (the SDK isn't served at the version the app
// names): its view model (m, made on first use) and its arguments (k(): the QR code's label c and
// text i, read from the intent extras "c" and "i").
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import kotlin.Lazy;
import kotlin.LazyKt;
import polling.PollingViewModel;

public class PollingActivity extends android.app.Activity {
    public static int n;

    /** The screen's view model. */
    public final Lazy<PollingViewModel> m = LazyKt.lazy(PollingViewModel::new);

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
