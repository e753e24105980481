/*
 * Renders three overloads of SheetContentLambda in one shared Robolectric activity, checking what
 * each shows and which callbacks fire, in what order. Every callback appends to the shared calls
 * list. The @After hook clears the content after each test so no composition outlives it. The
 * overloads are told apart by their state argument: a field sheet state, a verification state, or
 * a wallet menu state.
 */
package app.ui.compose2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import elements.CodeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import verification.LinkVerificationState
import wallet.Notice
import wallet.WalletMenuState

@RunWith(RobolectricTestRunner::class)
class SheetContentLambdaTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and an empty
     * calls list.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = ArrayList<String>()

    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun fieldSheetShowsValueTitleAndSelectionAndErrorOnlyWhenSet() {
        // The third value is the error text; the second render below passes null to show that it
        // is then left out.
        val withError = FieldSheetState("Country", "Canada", "Pick a country")
        activity.setContent {
            val focus = LocalFocusManager.current
            // The callbacks log focus, selection and typed values, so the list shows which one a
            // click on the value triggers.
            Column { SheetContentLambda(withError, focus, { calls.add("focus") }, { calls.add("select") }, "12 Main St", { v: Any? -> calls.add("typed $v") })(this, currentComposer, 0) }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // "12 Main St" appears as editable text, hence the brackets.
        assertTrue(texts.toString(), texts.containsAll(listOf("[12 Main St]", "Pick a country", "Canada")))
        Screens.click(activity, "Canada")
        Screens.settle()
        // Clicking the value runs only the select callback, not focus or typing.
        assertEquals(listOf("select"), calls)

        activity.setContent {
            val focus = LocalFocusManager.current
            Column { SheetContentLambda(FieldSheetState("Country", "Canada", null), focus, {}, {}, "12 Main St", { _: Any? -> })(this, currentComposer, 0) }
        }
        Screens.settle()
        // With a null error, the message is not drawn.
        assertFalse(Screens.texts(activity).contains("Pick a country"))
    }

    @Test
    fun codeSheetShowsRecipientNoticeAndFooterAndRunsItsActions() {
        val state = LinkVerificationState("jo@example.com", "Wrong code", false, false, "Verify", Notice("Code sent again"), true, "Use another way")
        activity.setContent {
            // The last lambda logs when the notice is shown; it is expected first in the list,
            // before any click.
            Column { SheetContentLambda(state, { calls.add("verify") }, { calls.add("footer") }, CodeController(), FocusRequester(), { calls.add("notice shown") })(this, currentComposer, 0) }
        }
        Screens.settle()
        val texts = Screens.texts(activity)
        // The recipient is placed inside the instruction sentence, ending with a full stop.
        assertTrue(texts.toString(), texts.containsAll(listOf("Enter the code sent to jo@example.com.", "Wrong code", "Code sent again", "Use another way")))
        Screens.click(activity, "Verify")
        Screens.click(activity, "Use another way")
        Screens.settle()
        // The order matters: the notice callback fires on composition, then the button's, then the
        // footer's.
        assertEquals(listOf("notice shown", "verify", "footer"), calls)
    }

    @Test
    fun walletMenuOptionClosesMenuThenRunsItsOwnHandlerOnTheItem() {
        val menu = WalletMenuState("card_1", listOf("Set as default", "Edit", "Remove"))
        activity.setContent {
            Column {
                // Dispatchers.Unconfined runs launched work at once on the calling thread, so
                // close and the item action are recorded without waiting.
                SheetContentLambda(menu, CoroutineScope(Dispatchers.Unconfined), { m: Any? -> calls.add("close ${m === menu}") },
                    { i: Any? -> calls.add("default $i") }, { i: Any? -> calls.add("edit $i") }, { i: Any? -> calls.add("remove $i") })(this, currentComposer, 0)
            }
        }
        Screens.settle()
        Screens.click(activity, "Remove")
        Screens.settle()
        // The close callback receives the menu state itself, then the remove handler receives the
        // item id; the other item handlers stay silent.
        assertEquals(listOf("close true", "remove card_1"), calls)
    }
}
