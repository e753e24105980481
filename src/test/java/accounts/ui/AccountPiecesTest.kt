package accounts.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPiecesTest {

    @Test
    fun stateChangeLambdaHandsOnTheValueReadWhenItRuns() {
        val state = mutableStateOf("first")
        val seen = mutableListOf<Any?>()
        val block = StateChangeSuspendLambda({ v: Any? -> seen.add(v) }, state, null, 1)
        state.value = "second"
        @Suppress("UNCHECKED_CAST")
        runBlocking { launch(block = block as suspend CoroutineScope.() -> Unit) }
        assertEquals(listOf<Any?>("second"), seen)
        // A first argument that is not a coroutine scope is refused before onChange runs.
        try {
            block.invoke("not a scope", null)
        } catch (expected: ClassCastException) {
        }
        assertEquals(1, seen.size)
    }

    @Test
    fun combinedFlagStateHoldsBothFlagsAnded() {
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
        val middle = (20 * density).toInt()
        val top = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }[1]
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(edge, top + edge))
        assertTrue(bitmap.getPixel(middle, top + middle) != Color.Red.toArgb())
    }
}
