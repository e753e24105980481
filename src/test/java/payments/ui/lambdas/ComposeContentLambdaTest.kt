package payments.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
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
        assertEquals(0, nodes.count { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        val input = nodes.first { it.config.contains(SemanticsActions.SetText) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" jenny@example.com "))
        Screens.settle()
        assertEquals("jenny@example.com", field.rawTextFlow.value)
        activity.setContent {}
        Screens.settle()
    }
}
