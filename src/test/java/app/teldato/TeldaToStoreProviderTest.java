/*
 * Checks the two things the store provider hands out, by kind: kind 0 gives the activity's
 * ViewModelStore and kind 1 gives creation extras built from the activity. For the passive
 * challenge activity, the extras carry the launching intent's extras as default args, so a model
 * built with them can read "passive_challenge_args". For the confirmation activity, which is
 * launched with no extras, only the store identity and the application entry are asserted.
 */
package app.teldato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.confirm.ViewModelStoreProvider;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.challenge.passive.PassiveChallengeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeldaToStoreProviderTest {

    @Test
    public void challengeActivitiesHandOutTheirStoreAndTheirIntentArgs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassiveChallengeActivity.class)
                .putExtra("passive_challenge_args", "site-key");
        PassiveChallengeActivity passive = Robolectric.buildActivity(PassiveChallengeActivity.class, intent).setup().get();
        // assertSame rather than equals: kind 0 must return the activity's own store instance, not
        // a new one.
        assertSame(passive.getViewModelStore(), new TeldaToStoreProvider(passive, 0).invoke());
        CreationExtras extras = (CreationExtras) new TeldaToStoreProvider(passive, 1).invoke();
        // The default-args bundle is what a SavedStateHandle is built from, so this is how a model
        // created with these extras sees its intent argument.
        Bundle args = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        assertEquals("site-key", args.getString("passive_challenge_args"));

        IntentConfirmationChallengeActivity confirm =
                Robolectric.buildActivity(IntentConfirmationChallengeActivity.class).setup().get();
        // The same two kinds are checked through the other provider class on a second activity.
        assertSame(confirm.getViewModelStore(), new ViewModelStoreProvider(confirm, 0).invoke());
        CreationExtras confirmExtras = (CreationExtras) new ViewModelStoreProvider(confirm, 1).invoke();
        assertSame(RuntimeEnvironment.getApplication(),
                confirmExtras.get(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
    }
}
