/*
 * Checks how FocusRequestContinuation moves focus between two focusable boxes depending on its
 * kind. Each box's onFocusChanged appends its name when it gains focus, so focused records the
 * order focus arrived. Kind 0 runs first, then kind 2 with an explicit main-looper idle, then kind
 * 0 resumed with a failed result. The list after each step shows whether focus moved.
 */
package app.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import start.Screens

@RunWith(RobolectricTestRunner::class)
class FocusRequestContinuationTest {
    @After
    fun settle() = Screens.settle()

    @Test
    fun focusMovesAtOnceOrThroughTheMainLooper() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val first = FocusRequester()
        val second = FocusRequester()
        val focused = mutableListOf<String>()
        activity.setContent {
            // Each box is given a size and made focusable, so its requester has a node that can
            // take focus.
            Box(Modifier.size(10.dp).focusRequester(first).onFocusChanged { if (it.isFocused) focused += "first" }.focusable())
            Box(Modifier.size(10.dp).focusRequester(second).onFocusChanged { if (it.isFocused) focused += "second" }.focusable())
        }
        Screens.settle()
        // Kind 0 moves focus before it returns.
        FocusRequestContinuation(first, null, 0).invoke(GlobalScope, null)
        assertEquals(listOf("first"), focused)
        // Kind 2 only posts the request: focus moves once the main looper runs.
        FocusRequestContinuation(second, null, 2).invoke(GlobalScope, null)
        assertEquals(listOf("first"), focused)
        // Running the main looper's queued work carries out the request kind 2 posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), focused)
        // A failed step rethrows its exception and leaves focus where it is.
        // (a failed step's result as the coroutine machinery hands it: kotlin.Result's Failure)
        val failure = Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java)
            .invoke(null, IllegalStateException("step failed"))
        // runCatching captures whatever invokeSuspend throws, so the test can check its type.
        val thrown = runCatching { FocusRequestContinuation(first, null, 0).invokeSuspend(failure) }.exceptionOrNull()
        assertTrue("$thrown", thrown is IllegalStateException)
        // Requesting focus for the first box again would have appended "first", so the unchanged
        // list shows no request was made.
        assertEquals(listOf("first", "second"), focused)
        activity.setContent {}
    }
}
