/*
 * Composes every kind of ComposeDelegateLambda that the tests build, each with fields chosen so
 * its output can be read back. The first test puts most kinds in one Column, compares the drawn
 * texts in order, then fires every click action in the semantics tree and compares the callback
 * log. The second test covers a kind that opens a dialog and a kind that runs a lifecycle
 * start/stop effect. Helper lambdas write tags into the shared log, and slot builds a composable
 * that draws one Text, so slot content shows up among the texts.
 */
package app.checkout

import Ba.CardBrand
import accounts.model.AccountState
import accounts.ui.ImageStyle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.cards.SourceFields
import app.compose.lambdas.runComposable
import app.details.DetailState
import app.dispatch8.ListItemWrapper
import app.forms.FieldState
import app.items.ItemUiState
import app.notices.NoticeState
import app.payment.PaymentViewModel
import app.paymentmap.LayoutModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Screens
import unnamed.ApiCallRepository

/** Each kind of ComposeDelegateLambda, run as its restart scope would, redraws the composable it re-runs. */
@RunWith(RobolectricTestRunner::class)
class ComposeDelegateLambdaTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own activity and
     * an empty log.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val log = mutableListOf<String>()
    private fun tap(tag: String) = { log += tag }
    /**
     * Logs "tag:value". A ListItemWrapper is shown by its value(), and anything else by its
     * class's simple name, e.g. "item:Item 1" or "row:ApiCallRepository". A null argument would
     * fail at !!.
     */
    private fun pick(tag: String) = { v: Any? -> log += "$tag:${(v as? ListItemWrapper)?.value() ?: v!!::class.simpleName}" }
    /**
     * The lambda's key is the text's hashCode, so slots with the same text share a key.
     * runComposable draws the Text with the composer the slot is invoked with.
     */
    private fun slot(text: String) = composableLambdaInstance(text.hashCode(), true) { c: Composer, _: Int -> c.runComposable { Text(text) } }

    @After
    fun clear() {
        activity.setContent {}
        Screens.settle()
    }

    @Test
    fun kindsDrawTheirTextsAndSlotsAndRunTheirCallbacksInOrder() {
        // Draws its three arguments joined by spaces, so kind 3 given 1, 2 and 3 shows "1 2 3".
        val triple = composableLambdaInstance(3, true) { a: Any?, b: Any?, d: Any?, c: Composer, _: Int -> c.runComposable { Text("$a $b $d") } }
        activity.setContent {
            Column {
                listOf(
                    ComposeDelegateLambda(CardBrand.Visa, "Saving your card", null, slot("Cancel"), 0, 0),
                    ComposeDelegateLambda("Jenny Rosen", "jenny@example.com", null, "Berlin", 0, 1),
                    ComposeDelegateLambda("Card number", SourceFields(), FieldState(), "4242", 0),
                    ComposeDelegateLambda(1, 2, 3, triple, 0, 3),
                    ComposeDelegateLambda(AccountState(), tap("a1"), tap("a2"), tap("a3"), 0, 6),
                    ComposeDelegateLambda(ApiCallRepository(), pick("row"), tap("r1"), tap("r2"), 0, 7),
                    ComposeDelegateLambda(Modifier, ImageStyle(), RectangleShape, slot("logo"), 0, 8),
                    ComposeDelegateLambda(ItemUiState(), ListItemWrapper("Item 1"), pick("item"), tap("i"), 0, 9),
                    ComposeDelegateLambda(LayoutModel(), tap("l1"), tap("l2"), pick("layout"), 0, 10),
                    ComposeDelegateLambda(NoticeState(), "Card expires soon", tap("notice"), Modifier, 0, 11),
                    ComposeDelegateLambda(Modifier, "Card saved", "You can pay with it now", slot("tick"), 0, 13),
                    ComposeDelegateLambda(PaymentViewModel(), pick("p1"), pick("p2"), tap("p3"), 0, 14),
                    ComposeDelegateLambda(ListItemWrapper("Detail 1"), DetailState(), pick("detail"), tap("d"), 0, 15),
                ).forEach { it.invoke(currentComposer, 0) }
            }
        }
        Screens.settle()
        // Texts follow the list order, but within a kind they follow the order its composable
        // draws them. For example, kind 13 draws its slot "tick" before its title and message, and
        // kind 8 shows only its slot "logo".
        assertEquals(listOf("Visa", "Saving your card", "Cancel", "Jenny Rosen", "jenny@example.com", "Berlin", "Card number", "4242",
            "1 2 3", "Action 1", "Action 2", "Action 3", "Action 1", "Action 2", "logo", "Item 1", "Action 1", "Action 2", "Card expires soon",
            "tick", "Card saved", "You can pay with it now", "Action 1", "Action 2", "Close", "Detail 1"), Screens.texts(activity) - "App")
        // Collects the OnClick action of every node in tree order and invokes each, so the log
        // order follows the layout.
        Screens.nodes(activity, false).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        Screens.settle()
        // Each pick callback got a value from its own kind's fields. Repository, layout model and
        // view model objects appear by class name, and the wrappers by their text.
        assertEquals(listOf("a1", "a2", "a3", "row:ApiCallRepository", "r1", "r2", "item:Item 1", "i", "layout:LayoutModel", "l1", "l2",
            "notice", "p1:PaymentViewModel", "p2:PaymentViewModel", "p3", "detail:Detail 1", "d"), log)
        // A kind casts each field to what its composable takes: billing details take Strings only.
        assertThrows(ClassCastException::class.java) { ComposeDelegateLambda("Jenny Rosen", "jenny@example.com", 42, "Berlin", 0, 1).invoke(null, 0) }
    }

    @Test
    fun noticeDialogConfirmsAndLifecycleEffectStartsAndStopsWithItsOwner() {
        activity.setContent {
            // Kind 12 shows its title and text with Cancel and OK buttons, wired to the two taps.
            ComposeDelegateLambda("Remove card?", "Card ending 4242", tap("ok"), tap("cancel"), 0, 12).invoke(currentComposer, 0)
            // The effect logs "start" when it starts and registers "stop" for when it is stopped
            // or disposed.
            val effects: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult = { log += "start"; onStopOrDispose { log += "stop" } }
            // The activity is passed as the owner whose lifecycle the effect follows.
            ComposeDelegateLambda(true, "card", activity, effects, 0, 5).invoke(currentComposer, 0)
        }
        Screens.settle()
        // The dialog lives in its own window, so its semantics are read from that window's decor
        // view rather than through Screens.
        val dialog = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(listOf("Remove card?", "Card ending 4242", "Cancel", "OK"), dialog.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        // The "OK" text node carries no click action itself. The parent walk, which starts at the
        // node itself, stops at the first ancestor that has OnClick.
        dialog.first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "OK" }
            .let { text -> generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }.config[SemanticsActions.OnClick].action!!.invoke()
        // Disposing the content ends the effect, which is why "stop" comes after "start" and "ok".
        activity.setContent {}
        Screens.settle()
        assertEquals(listOf("start", "ok", "stop"), log)
    }

    /**
     * Walks the view tree depth-first and takes each Compose root's unmerged semantics, so text
     * nodes and their clickable parents stay separate. It does not descend below a Compose root.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is ViewRootForTest -> flat(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order flattening: each node comes before all of its descendants.
     */
    private fun flat(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flat(it) }
}
