/*
 * Checks the sheet navigation icon button in its back and close forms, reached directly and
 * through a KeyboardButtonLambda. A BooleanContent lambda also shows a close description, but
 * without the button tag. Clicking the two tagged buttons runs their callbacks in order. A second
 * test, with no composition, checks where KeyboardHideAction hides the keyboard relative to the
 * action, and tabulates BooleanContent kind 3 over all four input pairs.
 */
package app.billing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import icons.IconSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class SheetNavigationButtonTest {
    @Test
    fun buttonShowsBackOrCloseAndRunsOnBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        activity.setContent {
            Column {
                // With the fourth argument true, the button is described as "Back".
                NavigationButtonComposables.iconButton(IconSpec(0), 0xFF000000, true, true) { events += "back" }
                // Kind 1 replays the icon button: here the close variant.
                @Suppress("UNCHECKED_CAST")
                (KeyboardButtonLambda(IconSpec(0), 0xFF000000, true, false, { events += "close" }, 0) as @Composable () -> Unit)()
                // BooleanContent 0 draws the reverse of the flag.
                @Suppress("UNCHECKED_CAST")
                (BooleanContent(true, 0) as @Composable () -> Unit)()
            }
        }
        Screens.settle()
        // Only the two icon buttons carry the tag; BooleanContent's "Close" is untagged and shows
        // up only in the wider list below.
        val buttons = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "SHEET_NAVIGATION_BUTTON_TAG" }
        assertEquals(listOf(listOf("Back"), listOf("Close")), buttons.map { it.config[SemanticsProperties.ContentDescription] })
        val described = Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }
        assertEquals(listOf(listOf("Back"), listOf("Close"), listOf("Close")), described)
        // Each tagged button's OnClick is invoked in node order, so the events must read back then
        // close.
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf("back", "close"), events)
    }

    @Test
    fun keyboardIsHiddenBeforeOrAfterTheActionAndThePredicate() {
        val events = mutableListOf<String>()
        // The fake controller records its calls, so the order of hide relative to the action can
        // be checked.
        val keyboard = object : SoftwareKeyboardController {
            override fun show() { events += "show" }
            override fun hide() { events += "hide" }
        }
        // With the keyboard given first, hide runs before the action; the next line reverses the
        // argument order and hide runs after it. With null there is nothing to hide, so only the
        // action runs.
        KeyboardHideAction(keyboard) { events += "action" }.invoke()
        KeyboardHideAction({ events += "action" }, keyboard).invoke()
        KeyboardHideAction(null) { events += "alone" }.invoke()
        assertEquals(listOf("hide", "action", "action", "hide", "alone"), events)
        // Across the pairs, kind 3 with false returns a and b (true only for true, true), while
        // with true it returns a alone.
        val results = listOf(false to false, false to true, true to false, true to true).map { (a, b) ->
            listOf(BooleanContent(false, 3).invoke(a, b), BooleanContent(true, 3).invoke(a, b))
        }
        assertEquals(listOf(listOf(false, false), listOf(false, false), listOf(false, true), listOf(true, true)), results)
    }
}
