package dordevik.ui.screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.pincode.MenuOption
import app.serializers.AccountInfo
import app.serializers.AccountLabelInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FormPiecesTest {

    /** Shows a lazy list whose rows are drawn by itemContent, as the list screens hand it to items(). */
    private fun showList(count: Int, itemContent: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val content = itemContent as @Composable LazyItemScope.(Int) -> Unit
        activity.setContent { LazyColumn { items(count, itemContent = content) } }
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> flatten(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun row(activity: ComponentActivity, text: String): SemanticsNode =
        nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }

    private fun click(activity: ComponentActivity, text: String) {
        row(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listItemSelectionPassesTheOptionOnAndLocksTheOthers() {
        val options = listOf(AccountLabelInfo(false, "a", false, "Bank A"), AccountLabelInfo(false, "b", false, "Bank B"))
        val picks = mutableListOf<Pair<String, Boolean>>()
        val onSelected: (AccountLabelInfo, Boolean) -> Unit = { option, flag -> picks += option.id to flag }

        val first = showList(2, ListItemLambda(options, null, onSelected, 0))
        click(first, "Bank A")
        click(first, "Bank B")
        // Row kind 1 hands its picks on with the flag set.
        click(showList(2, ListItemLambda(options, null, onSelected, 1)), "Bank B")
        assertEquals(listOf("a" to false, "b" to false, "b" to true), picks)

        // With "b" chosen, the other option is shown disabled.
        val locked = showList(2, ListItemLambda(options, "b", onSelected, 0))
        assertTrue(row(locked, "Bank A").config.contains(SemanticsProperties.Disabled))
        assertTrue(!row(locked, "Bank B").config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun accountRowsShowTheAccountAndReportClicks() {
        val accounts = listOf(AccountInfo("acc1", "Checking", last4 = "4242"), AccountInfo("acc2", "Savings", last4 = "1881", expiryMonth = 9, expiryYear = 2031))
        val clicked = mutableListOf<String>()
        val activity = showList(2, ListItemLambda(accounts, setOf("acc1"), { account: AccountInfo -> clicked += account.id }, 2))
        val texts = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.containsAll(listOf("Checking", "••••4242", "Savings", "••••1881", "09/31")))
        click(activity, "Savings")
        // A second tap right after the first is dropped.
        click(activity, "Savings")
        assertEquals(listOf("acc2"), clicked)
    }

    @Test
    fun textFieldCallbacks() {
        val state = mutableStateOf<Any?>(null)
        val seen = mutableListOf<Any?>()
        TextFieldCallback(state, { seen += it }, 0).invoke("4242")
        assertEquals("4242", state.value)
        state.value = true
        TextFieldCallback({ it: Any? -> seen += it }, state, 1).invoke(MenuOption("Visa"))
        assertEquals(false, state.value)

        // Taps before any layout result is stored are ignored.
        val tap = TextFieldCallback(state.apply { value = null }, { seen += it }, 3)
        tap.invoke(Offset(5f, 5f))
        assertEquals(listOf<Any?>("4242", MenuOption("Visa")), seen)

        val layout = TextMeasurer(createFontFamilyResolver(Robolectric.buildActivity(ComponentActivity::class.java).get()), Density(1f), LayoutDirection.Ltr).measure(
            AnnotatedString("ab?cd"),
            placeholders = listOf(AnnotatedString.Range(Placeholder(40.sp, 10.sp, PlaceholderVerticalAlign.Bottom), 2, 3)),
        )
        TextFieldCallback(state, { seen += it }, 2).invoke(layout)
        assertEquals(layout, state.value)
        val box = layout.placeholderRects[0]!!
        // A tap inside the placeholder moves past its right edge; one on the first letter gives -1.
        tap.invoke(Offset(box.left + 1f, 0f))
        tap.invoke(Offset(0f, 0f))
        assertEquals(layout.getOffsetForPosition(Offset(box.right + 0.1f, box.bottom)) - 1, seen[3])
        assertEquals(-1, seen[4])
        assertTrue(seen[2] is TextLayoutResult)
    }
}
