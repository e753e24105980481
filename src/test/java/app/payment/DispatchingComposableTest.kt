/*
 * Renders DispatchingComposable for three kinds and checks the texts they show and the close
 * callback. Kind 0 is wrapped in a ComposableLambdaImpl, and kinds 4 and 5 are given account
 * items. The file-level suppression allows building and invoking ComposableLambdaImpl directly,
 * with a null first argument and an explicit composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import accounts.AccountItem
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import linked.LinkedAccountItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class DispatchingComposableTest {
    /** Kind 0 as ActionDispatcher 20 wraps it (sheet content whose close reaches the callback); 4 and 5 the account rows. */
    @Test
    fun sheetContentAndAccountRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dismissed = 0
        // The number is the lambda's composition key and true marks it as tracked. The kind-0
        // DispatchingComposable is the block it invokes.
        val sheet = ComposableLambdaImpl(-1604931859, true, DispatchingComposable({ dismissed++ }, 0))
        activity.setContent {
            sheet.invoke(null, currentComposer, 0)
            DispatchingComposable(AccountItem("Checking 6789"), 4).invoke(null, currentComposer, 0)
            DispatchingComposable(LinkedAccountItem("Savings 1234"), 5).invoke(null, currentComposer, 0)
        }
        Screens.settle()
        // Texts appear in composition order, with "App" coming after the three rendered parts.
        assertEquals(listOf("Close", "Checking 6789", "Savings 1234", "App"), Screens.texts(activity))
        // Clicking Close runs the dismiss lambda exactly once.
        Screens.click(activity, "Close")
        assertEquals(1, dismissed)
    }
}
