/*
 * Renders several menu layout parts inside ScrollableColumn and checks their text order, the
 * height of a box sized as a fraction of the screen, and the scroll reports. The file-level
 * suppression lets the test reach internal members: it calls composables through their Kt classes
 * with an explicit composer and casts lambdas to ComposableLambdaImpl. A ScrollChangeHandler is
 * supplied through LocalScrollChangeHandler, so the column reports whether it has scrolled away
 * from the top, and its callback appends each report to a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import action.ComposableContent3
import app.dispatch7.ScrollCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class LayoutPartsTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun scrollableColumnReportsScrollingAndHoldsTheParts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val reported = mutableListOf<Boolean>()
        val handler = ScrollChangeHandler(ScrollCallback { reported += it })
        val plain: @Composable BoxScope.() -> Unit = { Text("Plain box") }
        val quarter: @Composable BoxScope.() -> Unit = { Text("Quarter screen") }
        // The Kt-class entry points take their content as ComposableLambdaImpl, so the plain
        // Kotlin lambdas are cast before being passed.
        val plainBody = plain as ComposableLambdaImpl
        val quarterBody = quarter as ComposableLambdaImpl
        val themed = object : ComposableContent3 {
            @Composable
            override fun ColumnScope.invoke() {
                Text("Themed column")
            }
        }
        // The tagged boxes let the quarter box be found by its test tag. A fraction of 0f gives
        // the plain box and 0.25f asks for a quarter of the screen height. The thirty extra rows
        // make the column taller than the screen so that it can scroll.
        val rows: @Composable ColumnScope.() -> Unit = {
            Box(Modifier.testTag("plain")) { ScreenHeightBoxKt.ScreenHeightBox(0f, plainBody, currentComposer, 0) }
            Box(Modifier.testTag("quarter")) { ScreenHeightBoxKt.ScreenHeightBox(0.25f, quarterBody, currentComposer, 0) }
            MenuDividerKt.MenuDivider(null, currentComposer, 0, 1)
            LayoutContent(themed, 0).invoke(currentComposer, 0)
            repeat(30) { Text("Row $it") }
        }
        val body = rows as ComposableLambdaImpl
        activity.setContent {
            // The local is cast to ProvidableCompositionLocal so that provides can supply the
            // handler to everything ScrollableColumn composes.
            CompositionLocalProvider((LocalScrollChangeHandler.local as ProvidableCompositionLocal<ScrollChangeHandler?>) provides handler) {
                ScrollableColumnKt.ScrollableColumn(Modifier, body, currentComposer, 0)
            }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        assertEquals(listOf("Plain box", "Quarter screen", "Themed column", "Row 0"), texts.subList(0, 4))
        // A single false is reported at first composition, because the column starts at the top.
        assertEquals(listOf(false), reported)

        val nodes = Screens.nodes(activity, false)
        val density = activity.resources.displayMetrics.density
        val screenHeight = activity.resources.configuration.screenHeightDp
        val quarterBox = nodes.first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "quarter" }
        // The expected pixel height is screenHeightDp x 0.25 x density; for example, 640 dp at
        // density 2.0 gives 320 px, allowed to differ by up to 1 px.
        assertEquals(screenHeight * 0.25f * density, quarterBox.size.height.toFloat(), 1f)
        // The scrolling column is the first node that exposes the ScrollBy semantics action.
        val scroller = nodes.first { it.config.contains(SemanticsActions.ScrollBy) }
        // Scrolling 400 px down moves the column off the top, so a true report follows the first
        // false.
        scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
        Screens.settle()
        assertEquals(listOf(false, true), reported)
    }
}
