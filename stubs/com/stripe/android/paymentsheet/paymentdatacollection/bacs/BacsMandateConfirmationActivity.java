/*
 * Stand-in for the payment SDK's BACS mandate confirmation activity (the SDK isn't served at the
 * version the app names): a plain host that builds the app's mandate view model from its string
 * extras (email, name, sortCode, accountNumber) and shows the app's sheet, ContentLambda(this, 0).
 */
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import bacs.mandate.ContentLambda;
import bacs.mandate.DiscoverReadersCall;
import bacs.mandate.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public class BacsMandateConfirmationActivity extends ComponentActivity {
    public static int m;

    /** The mandate view model. */
    public final Lazy l = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DiscoverReadersCall.class),
            new ViewModelStoreProvider(this, 0),
            () -> {
                Intent intent = getIntent();
                return new DiscoverReadersCall.Factory(
                        extra(intent, "email"), extra(intent, "name"), extra(intent, "sortCode"), extra(intent, "accountNumber"));
            },
            new ViewModelStoreProvider(this, 1));

    private static String extra(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2)
                ComposableLambdaKt.composableLambdaInstance(1046893212, true, new ContentLambda(this, 0)));
    }
}
