/*
 * UiTask either shows a toast through the React Native toast module, using the given text,
 * duration and gravity, or runs a reporting kind that leaves its parent view untouched. The
 * file-level suppression lets the test use declarations that would not otherwise be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.modules.toast.ToastModule
import kotlin.jvm.internal.ElementHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.Screens

@RunWith(RobolectricTestRunner::class)
class UiTaskTest {
    @Test
    fun toastAndSurfaceKinds() {
        val app = RuntimeEnvironment.getApplication()
        val module = ToastModule(BridgeReactContext(app))
        UiTask(module, "Saved", Toast.LENGTH_LONG, Gravity.TOP).run()
        UiTask(module, "Copied", Toast.LENGTH_SHORT, Gravity.BOTTOM).run()
        Screens.settle()
        // Both toasts must appear, and the latest one keeps its own text, gravity and duration
        // rather than the first toast's settings.
        assertEquals(2, ShadowToast.shownToastCount())
        val latest = ShadowToast.getLatestToast()
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.BOTTOM, latest.gravity)
        assertEquals(Toast.LENGTH_SHORT, latest.duration)
        // The surface kind only reports; it must not touch the parent.
        val parent = FrameLayout(app)
        // The first two arguments select this kind; the holder and parent are only passed through.
        UiTask(7, 3, ElementHolder(), parent).run()
        assertEquals(0, parent.childCount)
    }
}
