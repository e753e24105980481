/*
 * Checks the clearTransition extension on a fully set-up ComponentActivity: both the open and the
 * close overridden transitions end with enter and exit animations of 0.
 */
package app.dispatch4

import android.app.Activity
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTransitionsTest {
    @Test
    fun clearTransitionTurnsOffBothAnimationsOnNewReleases() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.clearTransition()
        // Each type is read from the shadow separately, so a call that set only one of them fails
        // the !! or the zero checks.
        for (type in listOf(Activity.OVERRIDE_TRANSITION_OPEN, Activity.OVERRIDE_TRANSITION_CLOSE)) {
            val transition = shadowOf(activity).getOverriddenActivityTransition(type)!!
            assertEquals(0, transition.enterAnim)
            assertEquals(0, transition.exitAnim)
        }
        // The deprecated pending-transition call is not made.
        assertEquals(-1, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
    }
}
