/*
 * Robolectric tests that drive this package's composable pieces and state helpers. Each UI test
 * builds a ComponentActivity, sets Compose content and lets the main looper or Screens.settle run.
 * It then checks the result in one of three ways: sizes recorded by onSizeChanged, semantics nodes
 * and texts, or pixels read after drawing the decor view into a bitmap. Pixel rows are offset by
 * the content view's top in the window, because the bitmap covers the whole decor view.
 */
package accounts.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.IntSize
import app.context.LambdaDispatcher
import app.ui.compose.ComposeLambdaDispatcher
import start.Screens
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Native graphics mode makes view.draw render real pixels, so the bitmap checks can see the
 * colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPiecesTest {

    @Test
    fun stateChangeLambdaHandsOnTheValueReadWhenItRuns() {
        val state = mutableStateOf("first")
        val seen = mutableListOf<Any?>()
        val block = StateChangeSuspendLambda({ v: Any? -> seen.add(v) }, state, null, 1)
        // The state changes after the lambda is built, so the lambda has to read the state when it
        // runs to record "second".
        state.value = "second"
        @Suppress("UNCHECKED_CAST")
        runBlocking { launch(block = block as suspend CoroutineScope.() -> Unit) }
        assertEquals(listOf<Any?>("second"), seen)
        // A first argument that is not a coroutine scope is refused before onChange runs.
        try {
            block.invoke("not a scope", null)
        } catch (expected: ClassCastException) {
        }
        // The refused call added nothing, so the list still holds only the one value.
        assertEquals(1, seen.size)
        // Lets Compose's UI dispatcher send the snapshot write above: a dispatch left queued when the test ends is dropped with the looper, and stalls later recompositions.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun combinedFlagStateHoldsBothFlagsAnded() {
        // The result's value is the AND of the two flags: true and true give true, while true and
        // false give false.
        @Suppress("UNCHECKED_CAST")
        assertTrue((CombinedFlagState(true, true).invoke() as MutableState<Boolean>).value)
        @Suppress("UNCHECKED_CAST")
        assertFalse((CombinedFlagState(true, false).invoke() as MutableState<Boolean>).value)
    }

    @Test
    fun brushBoxRestartDrawsTheBrushOutline() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BrushBoxComposable(Modifier.size(40.dp), 4f, SolidColor(Color.Red), 0, 0).invoke(currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val density = activity.resources.displayMetrics.density
        // The edge is red, the middle is not painted.
        val edge = (1 * density).toInt()
        // 20 dp is the centre of the 40 dp box, well inside the outline.
        val middle = (20 * density).toInt()
        // The content view's y position in the window is added to every row, since the bitmap
        // starts at the top of the decor view.
        val top = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }[1]
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(edge, top + edge))
        assertTrue(bitmap.getPixel(middle, top + middle) != Color.Red.toArgb())
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Callers read sizes and nodes only after Screens.settle returns.
        Screens.settle()
        return activity
    }

    @Test
    fun previewImageSingletonsShowTheSampleImage() {
        val sizes = mutableListOf<IntSize>()
        val activity = show {
            Column {
                // Each box wraps only its lambda, so the size it records is the size of the
                // lambda's content, listed in composition order.
                Box(Modifier.onSizeChanged { sizes += it }) { composableLambdaOne.invoke(currentComposer, 0) }
                Box(Modifier.onSizeChanged { sizes += it }) { composableLambdaTwo.invoke(currentComposer, 0) }
            }
        }
        // ic_preview_image is 12 dp square.
        val px = (12 * activity.resources.displayMetrics.density).toInt()
        // At density 2, for example, 12 dp gives 24 px, so the list would be two 24 by 24 sizes.
        assertEquals(listOf(IntSize(px, px), IntSize(px, px)), sizes)
    }

    @Test
    fun screenContentSingletonShowsADisabledContinueButton() {
        // The singletons build LambdaDispatcher 14-17 this way (key of ComposableSingletons' LambdaDispatcher(16)).
        val activity = show { composableLambdaInstance(645670521, false, LambdaDispatcher(16)).invoke(currentComposer, 0) }
        // single throws unless exactly one node's first text is "Continue", and nodes with no text
        // read as null, so this also checks that the button is unique.
        val button = Screens.nodes(activity, true).single { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.first()?.text == "Continue" }
        assertTrue(button.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun footerAndSampleListSingletons() {
        val activity = show {
            Column {
                // AnimatedVisibility supplies the scope that the lambda takes as its first
                // argument.
                AnimatedVisibility(true) { (ComposableSingletons.lambda1 as ComposableLambda).invoke(this, currentComposer, 0) }
                composableLambdaInstance(1361912381, false, ComposeLambdaDispatcher(18)).invoke(PaddingValues(), currentComposer, 0)
            }
        }
        // Subtracting "App" removes its first occurrence; the rest must match in tree order.
        assertEquals(listOf("Accounts are shared only with your permission.", "Checking", "•••• 6789", "Savings", "•••• 4321",
            "Business checking", "•••• 1111", "Joint savings", "•••• 2222"), Screens.texts(activity) - "App")
    }

    @Test
    fun brushBoxSingletonsFillTheirBoxes() {
        val sizes = mutableListOf<IntSize>()
        val brush = SolidColor(Color.Red)
        val activity = show {
            // The 200 dp column fixes the width that the first two boxes fill.
            Column(Modifier.width(200.dp)) {
                for (lambda in listOf<ComposableLambda>(ComposableSingletons.lambda9, ComposableSingletons.lambda5, ComposableSingletons.lambda10, ComposableSingletons.lambda6)) {
                    Box(Modifier.onSizeChanged { sizes += it }) { lambda.invoke(brush, currentComposer, 0) }
                }
            }
        }
        val density = activity.resources.displayMetrics.density
        // At density 2, wide is 400 by 144 px and square is 200 by 200 px.
        val wide = IntSize((200 * density).toInt(), (72 * density).toInt())
        val square = IntSize((100 * density).toInt(), (100 * density).toInt())
        // lambda9 and lambda5 give the wide boxes, while lambda10 and lambda6 give the squares.
        assertEquals(listOf(wide, wide, square, square), sizes)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val top = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }[1]
        // The point at 100 dp across and 36 dp down is the middle of the first 200 by 72 dp box,
        // so a solid red fill shows there.
        assertEquals(Color.Red.toArgb(), bitmap.getPixel((100 * density).toInt(), top + (36 * density).toInt()))
    }
}
