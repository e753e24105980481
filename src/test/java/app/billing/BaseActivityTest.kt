/*
 * Builds a minimal BaseActivity subclass and checks three things: a back press goes to a callback
 * the base class registers, that callback finishes the activity, and the close transition is
 * overridden with zero animations only as part of that finish.
 */
package app.billing

import android.app.Activity
import android.os.Bundle
import app.android.R
import app.menu.MenuItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Supplies the menu model BaseActivity asks for and sets a theme before super.onCreate, so the
     * base class's creation runs with it.
     */
    class MenuActivity : BaseActivity() {
        override fun getMenuItemModel() = MenuItemModel("settings")

        override fun onCreate(bundle: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(bundle)
        }
    }

    @Test
    fun backRunsTheRegisteredCallbackWhichFinishesWithoutTransition() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Null here shows that the override is not made when the activity is created.
        assertNull(shadowOf(activity).getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE))
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // finish() cleared the transition after finishing.
        val close = shadowOf(activity).getOverriddenActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE)!!
        assertEquals(0, close.enterAnim)
        assertEquals(0, close.exitAnim)
    }
}
