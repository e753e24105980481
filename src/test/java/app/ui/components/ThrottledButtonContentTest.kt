/*
 * Checks in a Robolectric activity that the throttled button composable ignores a second tap
 * arriving straight after the first. Suppressing the invisible-member errors lets the test build a
 * ComposableLambdaImpl directly and use it as the button's row-scoped label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ThrottledButtonContentTest {
    @Test
    fun aQuickSecondTapOnTheLabelledButtonIsDropped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val alpha = mutableStateOf(0f)
        var pays = 0
        // Key 1 with tracking on; the lambda ignores its RowScope and changed flags and only emits
        // the "Pay" text that the clicks find.
        val label = ComposableLambdaImpl(1, true, { _: RowScope, c: Composer, _: Int -> c.runComposable { Text("Pay") } })
        activity.setContent {
            // The fifth argument counts each accepted click in pays.
            ThrottledButtonContent(
                PrimaryStyle.Instance, ClickTimestamp(), false, View(activity), { pays++ }, Modifier, true,
                LocalDensity.current, label, SolidColor(Color.Blue), alpha, mutableStateOf(24.dp),
            ).invoke(currentComposer, 0)
        }
        Screens.settle()
        Screens.click(activity, "Pay")
        // Two clicks with no clock advance between them; the handler is expected to run for the
        // first only.
        Screens.click(activity, "Pay")
        assertEquals(1, pays)
        // Clearing the content disposes the composition before the test ends.
        activity.setContent {}
        Screens.settle()
    }
}
