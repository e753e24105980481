/*
 * Composes both forms of SelectionHandlesLambda side by side, draws the whole window once, and
 * checks that each form has called its visibility lambda.
 */
package payments.ui.lambdas

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Screens

/**
 * Native graphics mode makes the draw call run real drawing code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectionHandlesLambdaTest {
    @Test
    fun bothKindsDrawTheirHandleAskingWhetherItShows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val asked = mutableListOf<String>()
        activity.setContent {
            Row {
                // The two argument orders select the two forms; each lambda records a label, and
                // the first answers true while the second answers false.
                SelectionHandlesLambda(true, { asked += "icon"; true }, Modifier, 0).invoke(currentComposer, 0)
                SelectionHandlesLambda(Modifier, { asked += "handle"; false }, false, 0).invoke(currentComposer, 0)
            }
        }
        Screens.settle()
        val root = activity.window.decorView
        // The sizes are raised to at least 1, because Bitmap.createBitmap rejects a zero width or
        // height.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        assertTrue(asked.toString(), asked.contains("icon") && asked.contains("handle"))
        activity.setContent {}
        Screens.settle()
    }
}
