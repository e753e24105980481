/*
 * Calls ActionHandler with several kind numbers and checks each result on plain platform objects
 * rather than a live composition. Kind 1 writes snackbar semantics into a SemanticsConfiguration,
 * and kind 2 returns a disposable effect that keeps a back stack entry in a list while it is
 * started. Kind 3 launches bring-into-view work in a coroutine scope, and kind 4 sets a content
 * description resolved from the activity. The constructor without a kind handles link clicks: it
 * runs an action and opens the first range's item through an activity start, which Robolectric's
 * shadow records.
 */
package app.billing

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {
    /**
     * Minimal FocusState whose hasFocus mirrors isFocused, enough for the kind-3 handler to decide
     * whether to launch.
     */
    private class Focus(override val isFocused: Boolean) : FocusState {
        override val hasFocus get() = isFocused
        override val isCaptured get() = false
    }

    @Test
    fun snackbarBackStackFocusTextAndLinkKinds() {
        // 1: snackbar semantics, dismissed through its action.
        var dismissed = 0
        // Only dismiss matters here; it counts calls so the Dismiss semantics action can be shown
        // to reach it.
        val data = object : SnackbarData {
            override val message = "Saved"
            override val actionLabel: String? = null
            override val duration = SnackbarDuration.Short
            override fun performAction() {}
            override fun dismiss() { dismissed++ }
        }
        val snackbar = SemanticsConfiguration()
        ActionHandler(true, "Alert", data, 1).invoke(snackbar)
        assertEquals("Alert", snackbar[SemanticsProperties.PaneTitle])
        assertEquals(LiveRegionMode.Polite, snackbar[SemanticsProperties.LiveRegion])
        // The Dismiss action's lambda is non-null, and running it calls the snackbar data's
        // dismiss once.
        snackbar[SemanticsActions.Dismiss].action!!.invoke()
        assertEquals(1, dismissed)

        // 2: the entry is listed while started, and the observer goes on dispose.
        val entry = NavBackStackEntry.create(null, NavDestination("sheet"), hostLifecycleState = Lifecycle.State.RESUMED)
        val visible = mutableListOf<NavBackStackEntry>()
        val result = ActionHandler(false, entry, visible, 2).invoke(DisposableEffectScope()) as DisposableEffectResult
        // Reaching STARTED adds the entry to visible, and dropping to CREATED removes it again.
        entry.maxLifecycle = Lifecycle.State.STARTED
        assertEquals(listOf(entry), visible)
        entry.maxLifecycle = Lifecycle.State.CREATED
        assertEquals(emptyList<NavBackStackEntry>(), visible)
        // After dispose the observer is gone, so returning to STARTED leaves visible empty.
        result.dispose()
        entry.maxLifecycle = Lifecycle.State.STARTED
        assertEquals(emptyList<NavBackStackEntry>(), visible)

        // 3: bring into view is launched only for a focused field with the flag set.
        val job = Job()
        // The Unconfined dispatcher runs a launched coroutine at once, and the parent job tracks
        // it as a child.
        val scope = CoroutineScope(Dispatchers.Unconfined + job)
        ActionHandler(scope, true, BringIntoViewRequester(), 3).invoke(Focus(false))
        ActionHandler(scope, false, BringIntoViewRequester(), 3).invoke(Focus(true))
        assertEquals(0, job.children.count())
        ActionHandler(scope, true, BringIntoViewRequester(), 3).invoke(Focus(true))
        assertTrue(job.children.all { it.isCompleted })

        // 4: resolved text as the description; an editable text emptied unless the flag is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The label's text is built from the context it is resolved with, so the expected
        // description uses the activity's package name.
        val label = mutableStateOf(O8.c_2 { it.packageName + " card" })
        val text = SemanticsConfiguration()
        ActionHandler(activity, false, label, 4).invoke(text)
        assertEquals(listOf(activity.packageName + " card"), text[SemanticsProperties.ContentDescription])
        assertEquals(AnnotatedString(""), text[SemanticsProperties.EditableText])
        val kept = SemanticsConfiguration()
        ActionHandler(activity, true, label, 4).invoke(kept)
        // With the flag true, the EditableText key is absent rather than set to an empty string.
        assertTrue(SemanticsProperties.EditableText !in kept)

        // Link click: the action runs and the first range's URL opens; nothing when the flag is off.
        var actions = 0
        // Two ranges; only the first one's item is expected to be opened.
        val ranges = listOf(AnnotatedString.Range("https://example.com/terms", 0, 5), AnnotatedString.Range("https://example.com/b", 6, 9))
        // With the flag off, neither the action runs nor an activity starts.
        ActionHandler(false, { actions++ }, activity).invoke(ranges)
        assertEquals(0, actions)
        assertNull(shadowOf(activity).nextStartedActivity)
        ActionHandler(true, { actions++ }, activity).invoke(ranges)
        assertEquals(1, actions)
        // nextStartedActivity returns and removes the recorded intent, so the later null check
        // sees only starts made after this one.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/terms", started.dataString)
        // An empty range list still runs the action, taking actions to 2, but starts nothing.
        ActionHandler(true, { actions++ }, activity).invoke(emptyList<Any>())
        // A null argument to logAndStartActivity leaves no started activity either.
        ActionHandler.logAndStartActivity(activity, null)
        assertEquals(2, actions)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
