/*
 * Stand-in for the payment SDK's Shop Pay activity (the SDK isn't served at the version the app
 * names): a plain host whose events the app's Shop Pay handlers act on.
 */
package com.stripe.android.shoppay;

import androidx.activity.ComponentActivity;

public class ShopPayActivity extends ComponentActivity {
    public static int h;
}
