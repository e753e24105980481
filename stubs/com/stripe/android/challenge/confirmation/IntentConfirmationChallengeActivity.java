// Stands in for the payment SDK's intent confirmation challenge activity (the SDK isn't served at
// the version the code names). A plain activity: it holds a view model store and shows nothing;
// its view models are built the way app.confirm's providers say.
package com.stripe.android.challenge.confirmation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.confirm.ChallengeScreenModel;
import app.confirm.ChallengeStateFactory;
import app.confirm.ChallengeViewModelFactory;
import app.confirm.ViewModelStoreProvider;
import kotlin.jvm.internal.Reflection;

public class IntentConfirmationChallengeActivity extends ComponentActivity {
    public static int m;

    /** The factory of the activity's view model. */
    public ViewModelProvider.Factory k = new ChallengeScreenModel.Factory();

    private final ViewModelLazy<ChallengeScreenModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ChallengeScreenModel.class),
            new ViewModelStoreProvider(this, 0),
            new ChallengeStateFactory(this, 0),
            new ViewModelStoreProvider(this, 1));

    private final ViewModelLazy<ChallengeViewModelFactory.PageModel> pageModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ChallengeViewModelFactory.PageModel.class),
            new ViewModelStoreProvider(this, 0),
            new ChallengeStateFactory(this, 1),
            new ViewModelStoreProvider(this, 1));

    /** The activity's view model. */
    public ChallengeScreenModel k() {
        return viewModel.getValue();
    }

    /** The challenge page's view model. */
    public ChallengeViewModelFactory.PageModel pageModel() {
        return pageModel.getValue();
    }
}
