/*
 * Stand-in for the payment SDK's SEPA mandate activity (the SDK isn't served at the version the app
 * names): a plain host that shows the app's mandate sheet, SepaMandateContent(this, name, 0), for
 * the merchant name in its string extra "name".
 */
package com.stripe.android.paymentsheet.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.billing.SepaMandateContent;

import kotlin.jvm.functions.Function2;

public class SepaMandateActivity extends ComponentActivity {
    public static int k_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1503340586, true, new SepaMandateContent(this, name == null ? "" : name, 0)));
    }
}
