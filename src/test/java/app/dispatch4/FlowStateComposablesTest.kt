/*
 * Checks rememberFlowState: the first composition already sees the StateFlow's current value,
 * loading, and a later assignment recomposes the Text to ready.
 */
package app.dispatch4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class FlowStateComposablesTest {
    @Test
    fun startsFromCurrentValueThenFollowsEmits() {
        val flow = MutableStateFlow("loading")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val firsts = ArrayList<String>()
        activity.setContent {
            val state = flow.rememberFlowState()
            // Only the first composition's value is recorded, so recompositions after the change
            // do not add to the list.
            if (firsts.isEmpty()) firsts.add(state.value)
            Text(state.value)
        }
        // settle runs after each change so that the next step sees the updated composition.
        Screens.settle()
        flow.value = "ready"
        Screens.settle()
        assertEquals(listOf("loading"), firsts)
        assertEquals("ready", Screens.texts(activity).first())
    }
}
