/*
 * Checks VerificationStarter, whose integer argument chooses the handler: kind 0 shows a loaded
 * ScreenEvent on the view model, and kind 1 logs a failure. A failure becomes one PaneError that
 * carries the view model's error source, a fixed message and the exception. The event shown
 * earlier stays in place.
 */
package app.screen

import app.errors.PaneError
import app.events2.ConnectionsAnalytics
import app.events2.ConnectionsLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VerificationStarterTest {

    @Test
    fun loadedEventIsShownAndAFailureIsOnlyLogged() {
        val analytics = ConnectionsAnalytics()
        val viewModel = VerificationViewModel(analytics, ConnectionsLogger())
        val done = Continuation<Any?>(EmptyCoroutineContext) {}

        VerificationStarter(viewModel, null, 0).invoke(ScreenEvent("jenny@example.com"), done)
        // Idling the main looper lets any work posted there run before the shown state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(ScreenEvent("jenny@example.com"), viewModel.shown.value)
        assertTrue(analytics.events.isEmpty())

        val failure = IllegalStateException("lookup failed")
        VerificationStarter(viewModel, null, 1).invoke(failure, done)
        assertEquals(listOf(PaneError(VerificationViewModel.ERROR_SOURCE, "Error starting verification", failure)), analytics.events)
        assertEquals(ScreenEvent("jenny@example.com"), viewModel.shown.value)
    }
}
