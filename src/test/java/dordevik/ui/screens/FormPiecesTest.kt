/*
 * Renders the list rows, text field callbacks and form pieces used by the screens under
 * Robolectric, and checks what they show and report. Each piece is a lambda class that takes a
 * kind number. The helpers compose a lazy list of a piece, settle the main looper, find rows in
 * the semantics tree by text and fire their click actions. Other tests call the callbacks
 * directly, check code validation and label animation specs, and compose a column of blocks to
 * read back their texts and tags.
 */
package dordevik.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.pincode.FieldState2
import app.pincode.ValidationError
import app.ui.textfield.TextFieldInteractionState
import app.ui.textfield.TextFieldInteractionState.Focused
import app.ui.textfield.TextFieldInteractionState.UnfocusedEmpty
import app.ui.textfield.TextFieldInteractionState.UnfocusedNotEmpty
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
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
import start.Screens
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

    /**
     * Every lookup below goes through this one list of semantics nodes.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> = Screens.nodes(activity, true)

    /**
     * Picks the first node that both shows the text and has a click action, so a plain label with
     * the same text is passed over; first throws if there is no such node.
     */
    private fun row(activity: ComponentActivity, text: String): SemanticsNode =
        nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }

    private fun click(activity: ComponentActivity, text: String) {
        // Idling after the click lets the resulting recomposition run before the next lookup.
        row(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listItemSelectionPassesTheOptionOnAndLocksTheOthers() {
        val options = listOf(AccountLabelInfo(false, "a", false, "Bank A"), AccountLabelInfo(false, "b", false, "Bank B"))
        val picks = mutableListOf<Pair<String, Boolean>>()
        val onSelected: (AccountLabelInfo, Boolean) -> Unit = { option, flag -> picks += option.id to flag }

        // Kind 0 rows pass each chosen option on with the flag false.
        val first = showList(2, ListItemLambda(options, null, onSelected, 0))
        click(first, "Bank A")
        click(first, "Bank B")
        // Row kind 1 hands its picks on with the flag set.
        click(showList(2, ListItemLambda(options, null, onSelected, 1)), "Bank B")
        // Picks arrive in click order: a and b from kind 0, then b with the flag set from kind 1.
        assertEquals(listOf("a" to false, "b" to false, "b" to true), picks)

        // With "b" chosen, the other option is shown disabled.
        val locked = showList(2, ListItemLambda(options, "b", onSelected, 0))
        assertTrue(row(locked, "Bank A").config.contains(SemanticsProperties.Disabled))
        assertTrue(!row(locked, "Bank B").config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun accountRowsShowTheAccountAndReportClicks() {
        // The second account's expiry month 9 and year 2031 are shown as 09/31, and each last4 is
        // shown after four dots.
        val accounts = listOf(AccountInfo("acc1", "Checking", last4 = "4242"), AccountInfo("acc2", "Savings", last4 = "1881", expiryMonth = 9, expiryYear = 2031))
        val clicked = mutableListOf<String>()
        // Kind 2 draws account rows with acc1 in the selected set and passes the clicked account
        // to the lambda.
        val activity = showList(2, ListItemLambda(accounts, setOf("acc1"), { account: AccountInfo -> clicked += account.id }, 2))
        val texts = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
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
        // Kind 0 stores the typed text in the state and forwards it, so seen[0] is 4242.
        TextFieldCallback(state, { seen += it }, 0).invoke("4242")
        assertEquals("4242", state.value)
        state.value = true
        // Kind 1 takes the callback first; it forwards the menu option and sets the state from
        // true to false.
        TextFieldCallback({ it: Any? -> seen += it }, state, 1).invoke(MenuOption("Visa"))
        assertEquals(false, state.value)

        // Taps before any layout result is stored are ignored.
        val tap = TextFieldCallback(state.apply { value = null }, { seen += it }, 3)
        tap.invoke(Offset(5f, 5f))
        assertEquals(listOf<Any?>("4242", MenuOption("Visa")), seen)

        // Measures five characters at density 1, with a 40 by 10 sp placeholder covering the
        // character at index 2.
        val layout = TextMeasurer(createFontFamilyResolver(Robolectric.buildActivity(ComponentActivity::class.java).get()), Density(1f), LayoutDirection.Ltr).measure(
            AnnotatedString("ab?cd"),
            placeholders = listOf(AnnotatedString.Range(Placeholder(40.sp, 10.sp, PlaceholderVerticalAlign.Bottom), 2, 3)),
        )
        // Kind 2 stores the layout in the state, where the kind 3 tap finds it, and forwards it as
        // seen[2].
        TextFieldCallback(state, { seen += it }, 2).invoke(layout)
        assertEquals(layout, state.value)
        val box = layout.placeholderRects[0]!!
        // A tap inside the placeholder moves past its right edge; one on the first letter gives -1.
        tap.invoke(Offset(box.left + 1f, 0f))
        tap.invoke(Offset(0f, 0f))
        // seen now holds 4242, the option, the layout and then the two tap results; the
        // placeholder tap should give the offset found just right of the box at its bottom, less
        // one.
        assertEquals(layout.getOffsetForPosition(Offset(box.right + 0.1f, box.bottom)) - 1, seen[3])
        assertEquals(-1, seen[4])
        assertTrue(seen[2] is TextLayoutResult)
        // Lets Compose's UI dispatcher send the snapshot write above: a dispatch left queued when the test ends is dropped with the looper, and stalls later recompositions.
        ShadowLooper.idleMainLooper()
    }

    private fun block(kind: Int) = ComposeBlockLambda(kind)

    /**
     * A segment that carries only its start and target states, which is all block 10 has for
     * choosing a spec.
     */
    private fun segment(from: TextFieldInteractionState, to: TextFieldInteractionState) = object : Transition.Segment<TextFieldInteractionState> {
        override val initialState = from
        override val targetState = to
    }

    @Test
    fun composeBlocksValidateCodesAndPickLabelAnimations() {
        val invalid = ValidationError(2131952405, null)
        // A typed code is wrong unless one of the skip flags is set; forcing validation flags a blank one too.
        assertEquals(invalid, block(4).invoke("12" to false, false, false))
        assertEquals(invalid, block(4).invoke("" to false, false, true))
        assertEquals(null, block(4).invoke("12" to true, false, true))
        assertEquals(null, block(4).invoke("12" to false, true, false))
        // Kind 5 gives the same answers for a FieldState2: two digits with its flag off fail, and
        // six digits with it on pass.
        assertEquals(invalid, block(5).invoke(FieldState2("12", false), false, false))
        assertEquals(null, block(5).invoke(FieldState2("123456", true), false, true))

        val specs = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Block 10 is composable, so it is called inside setContent with the current composer,
            // once for each state change.
            for ((from, to) in listOf(Focused to UnfocusedEmpty, UnfocusedEmpty to Focused, UnfocusedNotEmpty to UnfocusedEmpty, Focused to UnfocusedNotEmpty)) {
                specs += block(10).invoke(segment(from, to), currentComposer, 0)
            }
        }
        ShadowLooper.idleMainLooper()
        val fadeOut = specs[0] as TweenSpec<*>
        // Leaving Focused for UnfocusedEmpty fades out over 67 ms with no delay.
        assertEquals(67 to 0, fadeOut.durationMillis to fadeOut.delay)
        // These two changes wait 67 ms and then run for 83 ms, so they end 150 ms in, after the 67
        // ms fade has finished.
        assertEquals(83 to 67, (specs[1] as TweenSpec<*>).let { it.durationMillis to it.delay })
        assertEquals(83 to 67, (specs[2] as TweenSpec<*>).let { it.durationMillis to it.delay })
        // Going from Focused to UnfocusedNotEmpty uses a spring instead of a fixed duration.
        assertTrue(specs[3] is SpringSpec<*>)
    }

    @Test
    fun composeBlocksDrawTheirPieces() {
        // The spinners would animate for ever: Screens, in use before the window composes, pauses them.
        Screens.settle()
        val activity = run {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                Column {
                    // Five lazy rows draw kinds 1, 0, 14, 11 and 16, each with its LazyItemScope
                    // as receiver.
                    LazyColumn { items(5) { i -> block(listOf(1, 0, 14, 11, 16)[i]).invoke(this, currentComposer, 0) } }
                    // Each further block is called in the scope it takes as receiver: a row, a
                    // column, animated visibility, a brush, or box constraints.
                    Row { block(6).invoke(this, currentComposer, 0) }
                    Row { block(12).invoke(this, currentComposer, 0) }
                    Row { block(15).invoke(this, currentComposer, 0) }
                    Column { block(8).invoke(this, currentComposer, 0) }
                    AnimatedVisibility(true) {
                        block(3).invoke(this, currentComposer, 0)
                        block(9).invoke(this, currentComposer, 0)
                        block(13).invoke(this, currentComposer, 0)
                    }
                    block(2).invoke(Brush.horizontalGradient(listOf(Color.Red, Color.Blue)), currentComposer, 0)
                    BoxWithConstraints { block(17).invoke(this, currentComposer, 0) }
                }
            }
            ShadowLooper.idleMainLooper()
            activity
        }
        val texts = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // Only these five texts appear across all the blocks, in this order.
        assertEquals(listOf("Section title", "Button label A", "Button label B", "Button label C", "\u2713"), texts)
        // One of the blocks draws the loader carrying this test tag.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "verification_resend_loader_tag" })
        // The patch stand-in applies no patch.
        assertEquals(-1, block(7).invoke("old", "new", "patch"))
    }
}
