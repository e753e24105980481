package com.stripe.android.payments;

import android.app.Activity;

/** Stands in for the payment SDK's browser launcher activity (not served); a plain activity. */
public class StripeBrowserLauncherActivity extends Activity {
    /** The shrunk class's static field the code reads. */
    public static int l;
}
