// Plain stand-in for the payment SDK's PaymentLauncherConfirmationActivity (not served at the version
// the code calls): the host whose view-model store and creation extras the app reads
// (app.paymentlauncher.PaymentConfirmationStoreProvider kinds 0 and 1). On create it reads its launcher
// state from the "extra_args" extra and gets its view model from app.paymentlauncher.PaymentViewModelFactory.
package com.stripe.android.payments.paymentlauncher;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.paymentlauncher.ConfigureSuccess;
import app.paymentlauncher.PaymentConfirmationStoreProvider;
import app.paymentlauncher.PaymentLauncherState;
import app.paymentlauncher.PaymentViewModelFactory;

public class PaymentLauncherConfirmationActivity extends ComponentActivity {
    public static final String EXTRA_ARGS = "extra_args";

    public ConfigureSuccess viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentLauncherState state = getIntent().getParcelableExtra(EXTRA_ARGS);
        ViewModelStore store = (ViewModelStore) new PaymentConfirmationStoreProvider(this, 0).invoke();
        CreationExtras extras = (CreationExtras) new PaymentConfirmationStoreProvider(this, 1).invoke();
        PaymentViewModelFactory factory = new PaymentViewModelFactory(() -> state);
        viewModel = new ViewModelProvider(store, factory, extras).get(ConfigureSuccess.class);
    }
}
