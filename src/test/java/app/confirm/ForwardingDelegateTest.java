/*
 * Launches the confirmation challenge activity with a session id. It then calls
 * onConfirmationError on a kind 0 ForwardingDelegate built on that activity. The test checks that
 * exactly one report is queued in the model's image downloader, carrying the error detail, the
 * error code as text and the session id. It also checks that the model's error state holds the
 * same error object once the main looper has run.
 */
package app.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import request.ImageRequest;

@RunWith(RobolectricTestRunner.class)
public class ForwardingDelegateTest {
    @Test
    public void confirmationErrorQueuesOneReportThenEndsTheChallenge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentConfirmationChallengeActivity.class)
                .putExtra("session_id", "sess_1");
        IntentConfirmationChallengeActivity activity =
                Robolectric.buildActivity(IntentConfirmationChallengeActivity.class, intent).setup().get();
        // model is the activity's screen model, the one whose downloader queue and error state the
        // test reads afterwards.
        ChallengeScreenModel model = activity.k();
        // The page's model gets the activity as its bridge listener and the activity model's logger.
        assertSame(activity, activity.pageModel().bridge.delegate);
        assertSame(model.analytics, activity.pageModel().analytics);
        // The error is built with a message, a null error code and a detail text, which the
        // report's fields are checked against.
        JsBridgeException error = new JsBridgeException("page failed", null, "script error");

        new ForwardingDelegate(activity, 0).onConfirmationError(error);

        assertEquals(1, model.imageDownloader.queue.size());
        ImageRequest request = model.imageDownloader.queue.get(0);
        assertEquals("https://api.stripe.com/v1/intent_confirmation_challenge", request.url);
        assertEquals("script error", request.detail);
        // A missing error code is sent as the text "null".
        assertEquals("null", request.errorCode);
        assertEquals("sess_1", request.sessionId);
        // Pending main looper work runs before the error state is read.
        ShadowLooper.idleMainLooper();
        assertSame(error, model.error.getValue());
    }
}
