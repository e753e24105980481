package app.confirm;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.Analytics;
import api.ApiClientImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import parcel.ImageDownloader;

/** The intent-confirmation challenge activity's view model: its session, error reports and outcome. */
public class ChallengeScreenModel extends ViewModel {
    public static final String BASE_URL = "https://api.stripe.com/v1";

    /** The challenge session the page runs in. */
    public static final class Session {
        public final String sessionId;

        public Session(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /** Builds the model for the session named in the activity's arguments ("session_id"). */
    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            String sessionId = args == null ? null : args.getString("session_id");
            return modelClass.cast(new ChallengeScreenModel(
                    new ImageDownloader(new ApiClientImpl(BASE_URL)),
                    new Session(sessionId),
                    message -> Log.i("IntentConfirmation", message)));
        }
    }

    public final ImageDownloader imageDownloader;
    public final Session session;
    public final Analytics analytics;
    /** The challenge's outcome once it ends: null while it runs, else the error it ended with. */
    public final MutableStateFlow<Throwable> error = StateFlowKt.MutableStateFlow(null);

    public ChallengeScreenModel(ImageDownloader imageDownloader, Session session, Analytics analytics) {
        this.imageDownloader = imageDownloader;
        this.session = session;
        this.analytics = analytics;
    }
}
