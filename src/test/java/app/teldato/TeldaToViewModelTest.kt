/*
 * Exercises how the challenge view model and the related models and numbered initializers are
 * built and behave. A passive challenge activity is launched with parcelable args under a chosen
 * extra key. The store provider's kind 0 and kind 1 then supply the store and extras that the
 * factory and initializers read. The first test drives two captcha requests and reads each outcome
 * from the model's event flow, builds the warmer, and checks the missing-args error. The second
 * test checks the readiness and form-completeness kinds.
 */
package app.teldato

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.actions.ConfigurableAction
import app.captcha.PassiveCaptchaParams
import app.challenge.ChallengeStateActive
import app.challenge.ChallengeStateLoading
import app.compose.lambdas.ChallengeMode
import app.errors.MissingArgumentException
import app.forms.FormEntry
import app.teldato.warmer.TeldaToWarmerArgs
import app.teldato.warmer.TeldaToWarmerViewModel
import com.stripe.android.challenge.passive.PassiveChallengeActivity
import com.stripe.hcaptcha.HCaptcha
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeldaToViewModelTest {
    /**
     * These params are shared by the model and the warmer checks; "site-key-1" is what the failure
     * message is matched against.
     */
    private val params = PassiveCaptchaParams("site-key-1", "rqdata", 5000L)

    /**
     * A null key launches the activity with no extras at all, which is how the missing-args case
     * is produced.
     */
    private fun host(key: String?, args: android.os.Parcelable?): PassiveChallengeActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), PassiveChallengeActivity::class.java)
        if (key != null) intent.putExtra(key, args)
        return Robolectric.buildActivity(PassiveChallengeActivity::class.java, intent).setup().get()
    }

    /**
     * The cast fails at once if kind 1 ever returns something other than extras.
     */
    private fun extras(activity: PassiveChallengeActivity) = TeldaToStoreProvider(activity, 1).invoke() as CreationExtras

    // As a view model provider hands them to an initializer: with the key of the model built.
    private fun keyed(activity: PassiveChallengeActivity) =
        MutableCreationExtras(extras(activity)).apply { set(ViewModelProvider.VIEW_MODEL_KEY, "challenge") }

    @Test
    fun factoryBuildsTheViewModelFromTheHostsArgsAndRequestReplaysOneEvent() {
        val activity = host("passive_challenge_args", TeldaToArgs(params, listOf("PaymentSheet", "PaymentSheet")))
        val store = TeldaToStoreProvider(activity, 0).invoke() as ViewModelStore
        // The factory reads its args through these extras, so the model is built from the same
        // intent the host was launched with.
        val viewModel = ViewModelProvider.create(store, TeldaToViewModel.FACTORY, extras(activity))[TeldaToViewModel::class]

        runBlocking { viewModel.requestTeldaTo(activity) }
        // Collected only after the request finished: the replayed failure (the engine's stand-in unset refuses).
        val event = runBlocking { viewModel.events.first() } as InlineContentLambda
        // The failure message names the site key, which ties the error to these params.
        assertTrue(event.error.message!!.contains("site-key-1"))
        // With the engine answering a token, the success event carries it.
        HCaptcha.answer = "captcha-token-1"
        // The answer is global to the engine object, so it is cleared in finally to keep it from
        // reaching later requests or tests.
        try {
            runBlocking { viewModel.requestTeldaTo(activity) }
        } finally {
            HCaptcha.answer = null
        }
        // first() now returns the success rather than the earlier failure, so a late collector
        // gets the newest event.
        assertEquals(ChallengeSuccessEvent("captcha-token-1"), runBlocking { viewModel.events.first() })

        // Kind 22 builds the warmer from its own key, over the same shared repository.
        val warmerHost = host("passive_challenge_warmer_args", TeldaToWarmerArgs(params, listOf("Link")))
        val warmer = TeldaToInitializers(22).invoke(keyed(warmerHost)) as TeldaToWarmerViewModel
        assertEquals(params, warmer.passiveCaptchaParams)
        // assertSame: the warmer must hold the shared repository instance itself.
        assertSame(app.flow.SingletonHolder.repository, warmer.repository)

        // No args under the key: the factory refuses.
        try {
            // Kind 0 with a host launched without extras; both the exception type and its exact
            // message are asserted.
            TeldaToInitializers(0).invoke(keyed(host(null, null)))
            fail()
        } catch (expected: MissingArgumentException) {
            assertEquals("No args found", expected.message)
        }
    }

    @Test
    fun readinessAndFormCompletenessLambdas() {
        // Kind 16 counts loading as ready, and an active state as ready only when its action is a
        // ConfigurableAction in ENABLED mode; another action block gives false.
        val ready = TeldaToInitializers(16)
        assertEquals(true, ready(ChallengeStateLoading))
        assertEquals(true, ready(ChallengeStateActive(ConfigurableAction(ChallengeMode.ENABLED))))
        assertEquals(false, ready(ChallengeStateActive(ConfigurableAction(ChallengeMode.DISABLED))))
        assertEquals(false, ready(ChallengeStateActive(object : app.effects.NavigationEffectBlock {})))

        // Kind 29 gives back the same map instance when both entries are complete and null when
        // one is not.
        val complete = TeldaToInitializers(29)
        val done = mapOf("a" to FormEntry(true), "b" to FormEntry(true))
        assertSame(done, complete(done))
        assertEquals(null, complete(mapOf("a" to FormEntry(true), "b" to FormEntry(false))))
    }
}
