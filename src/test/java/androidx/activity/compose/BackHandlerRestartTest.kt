/*
 * Composes BackHandlerRestart for each kind in a fresh activity and toggles its enabled flag
 * through a snapshot state. While enabled a back press is consumed by onBack and the activity
 * stays open; once disabled the press falls through to the activity's default handling, which
 * finishes it.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackHandlerRestartTest {

    /** kind 0 re-runs BackHandler, kind 1 the account picker's back handling; both reach onBack only while enabled. */
    @Test
    fun aBackPressReachesOnBackOnlyWhileEnabled() {
        for (kind in 0..1) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val enabled = mutableStateOf(true)
            var backs = 0
            activity.setContent {
                BackHandlerRestart(enabled.value, { backs++ }, 0, 0, kind).invoke(currentComposer, 0)
            }
            // Idling the main looper lets the composition apply and register the handler before
            // the press; the second idle applies the enabled change the same way.
            ShadowLooper.idleMainLooper()
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, backs)
            assertFalse(activity.isFinishing)
            enabled.value = false
            ShadowLooper.idleMainLooper()
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, backs)
            assertTrue(activity.isFinishing)
        }
    }
}
