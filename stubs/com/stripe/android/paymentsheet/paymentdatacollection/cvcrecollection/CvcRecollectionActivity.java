/*
 * Stand-in for the payment SDK's CVC recollection activity (the SDK isn't served at the version
 * the app names): a plain host that builds the app's CVC view model from its extras (cardLabel,
 * isTestMode), served through the app's ActivityStoreProvider, and shows the app's sheet,
 * CvcRecollectionContent(this, 0). l is that view model (kind 3 of ScreenContentLambda reads it).
 */
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import app.cvc.ui.ActivityStoreProvider;
import app.cvc.ui.CvcRecollectionContent;
import app.cvc.ui.DiscoveryCallbackImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public class CvcRecollectionActivity extends ComponentActivity {
    /** The sheet's view model, made on first use. */
    public kotlin.Lazy l = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(DiscoveryCallbackImpl.class),
            new ActivityStoreProvider(this, 0),
            () -> {
                Intent intent = getIntent();
                String label = intent.getStringExtra("cardLabel");
                return new DiscoveryCallbackImpl.Factory(label == null ? "" : label, intent.getBooleanExtra("isTestMode", false));
            },
            new ActivityStoreProvider(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2)
                ComposableLambdaKt.composableLambdaInstance(-1540126357, true, new CvcRecollectionContent(this, 0)));
    }
}
