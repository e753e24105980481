/*
 * Composes ContextMenuSection, ContextMenuList and ContextMenuContent directly by invoking each
 * returned lambda with the current composer. It then clicks through the screen to check which
 * callback each part routes to and which rows are disabled.
 */
package app.dispatch7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.repository2.OptionContentPlain
import app.repository2.OptionItem
import app.repository2.PaymentEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

@RunWith(RobolectricTestRunner::class)
class ContextMenuTest {
    /**
     * The unchecked casts let a plain composable lambda pass where a Function2 over Any? is
     * expected.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun contextMenuPartsRestartAndRouteTheirEntries() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val visa = PaymentEntry("pm_visa", "Visa 4242")
        val bank = PaymentEntry("pm_bank", "Bank 6789", enabled = false)
        val option = OptionItem(OptionContentPlain(4.dp))
        val extra: @Composable () -> Unit = { Text("Add card") }
        // select and edit receive the entry itself and record its id.
        val select = { e: Any? -> events += "select ${(e as PaymentEntry).id}" }
        val edit = { e: Any? -> events += "edit ${(e as PaymentEntry).id}" }
        activity.setContent {
            // The section gets both entries with visa selected and its flag true. The list gets
            // only the bank entry with its flag false, which is why all its rows end up disabled.
            ContextMenuSection(listOf(visa, bank), visa, null, null, true, { events += "close" }, select, edit,
                extra as Function2<Any?, Any?, Any?>, { events += "done" }, null, option, Modifier, 0, 0)(currentComposer, 0)
            ContextMenuList(listOf(bank), null, null, null, false, { events += "close list" }, select, edit,
                extra as Function2<Any?, Any?, Any?>, option, 0)(currentComposer, 0)
            ContextMenuContent(true, false, 0, "Klarna", null, null, "Pay later", "klarna option", false, { events += "klarna" },
                Modifier, null, option, 0, 0)(currentComposer, 0)
        }
        Screens.settle()
        // Each click runs one callback, so events keeps click order: the visa row selects, Edit
        // and Done act on the section, then comes the content row. Close records close rather than
        // close list, so it reaches the section, not the list.
        Screens.click(activity, "Visa 4242")
        Screens.click(activity, "Edit")
        Screens.click(activity, "Done")
        Screens.click(activity, "Klarna")
        Screens.click(activity, "Close")
        assertEquals(listOf("select pm_visa", "edit pm_visa", "done", "klarna", "close"), events)
        // The unusable bank entry and the whole disabled list take no selection.
        val bankRows = Screens.nodes(activity, true).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Bank 6789" } == true }
        // Bank 6789 shows once in the section and once in the list, and both copies are disabled.
        assertEquals(2, bankRows.size)
        assertTrue(bankRows.all { it.config.contains(SemanticsProperties.Disabled) })
    }
}
