/*
 * Renders ComposeContentLambda in a Robolectric activity with three different constructor argument
 * lists and checks the result through Screens: the semantics tree, a click, and for the border one
 * drawn pixel. The file-level suppression lets the code name Compose's internal PaddingValuesImpl
 * and ComposableLambdaImpl, which the selectable-column form takes. Each test ends by setting
 * empty content and settling, so its composition is disposed before the next test runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payments.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.pincode.FieldState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    /**
     * setRawValue trims before storing, so the field's flow shows whether typed text really went
     * through it.
     */
    private class Field : FieldState {
        override val label = MutableStateFlow("Email")
        override val rawTextFlow = MutableStateFlow("")
        override fun setRawValue(rawValue: String) {
            rawTextFlow.value = rawValue.trim()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(activity: ComponentActivity, lambda: ComposeContentLambda) {
        activity.setContent { (lambda as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) }
        Screens.settle()
    }

    /** Kind 6: the labelled field, its input through ContentLambda's focusable body; no spinner while disabled. */
    @Test
    fun labelledFieldTakesInput() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val field = Field()
        show(activity, ComposeContentLambda(field, false, mutableStateOf(false), FocusRequester(), false))
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Email"))
        val nodes = Screens.nodes(activity, false)
        // A progress-bar node would be the spinner, and none may appear.
        assertEquals(0, nodes.count { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        val input = nodes.first { it.config.contains(SemanticsActions.SetText) }
        // Text with surrounding spaces goes in through the SetText action and must come back
        // trimmed, which proves it reached setRawValue.
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" jenny@example.com "))
        Screens.settle()
        assertEquals("jenny@example.com", field.rawTextFlow.value)
        activity.setContent {}
        Screens.settle()
    }

    /** Kind 2: the padded column is one selectable node showing its content; a click reaches the callback. */
    @Test
    fun selectableColumnClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        val content: @Composable ColumnScope.() -> Unit = { Text("Checking 6789") }
        // The casts are needed because this form takes the internal types; PaddingValues(12.dp) is
        // backed by that implementation class.
        show(activity, ComposeContentLambda(true, true, { clicks++ }, PaddingValues(12.dp) as PaddingValuesImpl, content as ComposableLambdaImpl))
        // The merged tree is used so the column's text is folded into the one selectable node.
        val row = Screens.nodes(activity, true).first { it.config.contains(SemanticsProperties.Selected) }
        assertEquals(true, row.config[SemanticsProperties.Selected])
        assertEquals(listOf("Checking 6789"), row.config[SemanticsProperties.Text].map { it.text })
        Screens.click(activity, "Checking 6789")
        assertEquals(1, clicks)
        activity.setContent {}
        Screens.settle()
    }

    /** Kind 3: the outlined border, drawn in the error colour only while isError (the second flag) is set. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun borderTurnsRedOnError() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The field is rendered with isError true and then false. One pixel is read on the box's
        // left edge at mid-height, where the outlined border lies, and a pixel with red above 150
        // and green below 100 counts as the error colour.
        val reds = listOf(true, false).map { isError ->
            activity.setContent {
                val lambda = ComposeContentLambda(true, isError, MutableInteractionSource(), TextFieldDefaults.outlinedTextFieldColors(), RectangleShape)
                // The box is fixed at 60 dp and passes its minimum constraints to the field, so
                // the field fills it and its border lines up with the box bounds.
                Box(Modifier.size(60.dp).testTag("field"), propagateMinConstraints = true) {
                    @Suppress("UNCHECKED_CAST")
                    (lambda as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
            Screens.settle()
            val box = Screens.nodes(activity, false).first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "field" }.boundsInRoot
            // The first child of the content frame is the Compose view that setContent added.
            val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val pixel = bitmap.getPixel(box.left.toInt(), box.center.y.toInt())
            android.graphics.Color.red(pixel) > 150 && android.graphics.Color.green(pixel) < 100
        }
        assertEquals(listOf(true, false), reds)
        activity.setContent {}
        Screens.settle()
    }
}
