/*
 * Composes the modal sheet, the bottom-sheet navigator host and the sheet colours. scrimAlpha()
 * builds a fresh activity on each call, so the colours are read under the current resource
 * qualifiers. The test checks the scrim alpha in day and night mode. It also checks that the sheet
 * body is shown while expanded and that hiding it calls the dismiss callback once. Finally it
 * checks that the navigator host draws both its own content and the navigator's sheet content.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.AccountCaption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sheet.AddressFormState
import sheet.SheetColors
import sheet.rememberAddressFormState
import start.Screens

@RunWith(RobolectricTestRunner::class)
class BottomSheetTest {
    private fun scrimAlpha(): Float {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var colors: SheetColors? = null
        // sheetColors() is composable, so its value is captured into a local and read after
        // settling.
        activity.setContent { colors = sheetColors() }
        Screens.settle()
        return colors!!.scrimColor.alpha
    }

    @Test
    fun sheetsShowTheirContentOverTheScrimAndReportADismissal() {
        assertEquals(0.32f, scrimAlpha(), 0.01f)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dismissed = 0
        var state: AddressFormState? = null
        var scope: CoroutineScope? = null
        activity.setContent {
            state = rememberAddressFormState(ModalBottomSheetValue.Expanded)
            scope = rememberCoroutineScope()
            // State and scope are captured out of composition so the test can hide the sheet from
            // outside on a scope tied to that composition.
            ModalSheet(state!!, Modifier, { dismissed++ }) { Text("Sheet body") }
        }
        Screens.settle()
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Sheet body"))
        // hide() runs in a launched coroutine, so dismissals are counted only after settling.
        scope!!.launch { state!!.hide() }
        Screens.settle()
        assertEquals(1, dismissed)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
            // remember keeps one navigator across recompositions, wrapped around the same sheet
            // state.
            val navigator = remember { AccountCaption(sheetState) }
            navigator.sheetContent = { Text("Destination") }
            BottomSheetNavigatorHost(navigator) { Text("Host") }
        }
        Screens.settle()
        assertTrue(Screens.texts(host).containsAll(listOf("Host", "Destination")))

        // New qualifiers apply to activities built afterwards, which is why scrimAlpha() starts a
        // new one.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(0.48f, scrimAlpha(), 0.01f)
    }
}
