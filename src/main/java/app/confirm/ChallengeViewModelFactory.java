/*
 * Builds the challenge page's view model from the three values handed to the factory's
 * constructor. The creation extras are ignored, and asking for any other ViewModel type fails at
 * the cast. Neither class checks its arguments for null.
 */
package app.confirm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.Analytics;
import kotlin.jvm.functions.Function1;

/** Builds the challenge page's view model: the bridge listener, the logger and the link opener it is handed. */
public final class ChallengeViewModelFactory implements ViewModelProvider.Factory {
    /** The challenge page's view model. */
    public static final class PageModel extends ViewModel {
        public final ForwardingDelegate bridge;
        public final Analytics analytics;
        public final Function1 openUrl;

        public PageModel(ForwardingDelegate bridge, Analytics analytics, Function1 openUrl) {
            this.bridge = bridge;
            this.analytics = analytics;
            this.openUrl = openUrl;
        }
    }

    public final ForwardingDelegate bridge;
    public final Analytics analytics;
    public final Function1 openUrl;

    public ChallengeViewModelFactory(ForwardingDelegate bridge, Analytics analytics, Function1 openUrl) {
        this.bridge = bridge;
        this.analytics = analytics;
        this.openUrl = openUrl;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Each call makes a new model that shares the same three objects.
        return modelClass.cast(new PageModel(this.bridge, this.analytics, this.openUrl));
    }
}
