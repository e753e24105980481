/*
 * LinkModel keeps the Link sheet's state in two mutable state flows and records each pane action
 * as a text entry in events. Only navigate and changeEmail change that state. LinkContent draws a
 * column from a LinkState and ScreenInfo handed to it by the caller, not read from the model.
 */
package link

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.lambdas.runComposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import linkscreens.ScreenInfo
import sheets.SheetController

/** What the Link sheet shows: the signed-in email, if any. */
data class LinkState(val email: String?)

/** The Link sheet's model: its state stream, the screen it is on, and the actions its panes call. */
open class LinkModel(@JvmField val settings: Any?) {
    /**
     * Starts with no email; changeEmail puts back this same empty state.
     */
    @JvmField val stateStream = MutableStateFlow(LinkState(null))
    /**
     * Null until the first navigate; it holds whatever screen value navigate gets.
     */
    @JvmField val screens = MutableStateFlow<Any?>(null)
    /**
     * Entries keep call order: navigate("home") then goBack() gives "navigate home", "back".
     */
    @JvmField val events = ArrayList<String>()

    fun onDismissVerificationClicked() { events.add("dismissVerification") }
    fun goBack() { events.add("back") }
    /**
     * MutableStateFlow drops a value equal to its current one, so navigating to the same screen
     * again emits nothing but still logs an event.
     */
    fun navigate(screen: Any?, clearStack: Boolean, launchSingleTop: Boolean) { screens.value = screen; events.add("navigate $screen") }
    fun dismissSheet() { events.add("dismiss") }
    fun handleWebActivityResult(result: Any?) { events.add("webResult $result") }
    fun handleViewAction(action: Any?) { events.add("action $action") }
    /**
     * Logs "web null" when the throwable has no message.
     */
    fun moveToWeb(error: Throwable) { events.add("web ${error.message}") }
    /**
     * With the email gone, LinkContent hides both the email line and the Change email button,
     * since both check state.email.
     */
    fun changeEmail() { stateStream.value = LinkState(null); events.add("changeEmail") }
    fun onNavEntryChanged(entry: Any?) { events.add("entry $entry") }
}

/** The Link sheet's content: the current screen's title, the email, and its back and close buttons. */
object LinkContent {
    @JvmStatic
    fun show(
        controller: SheetController, state: LinkState, screen: ScreenInfo, settings: Any?, stream: StateFlow<*>,
        onNavEntryChanged: (Any?) -> Any?, onDismissVerification: () -> Unit, onBack: () -> Unit, navigate: (Any?, Any?) -> Any?,
        onDismiss: () -> Unit, onWebResult: (Any?) -> Any?, onAction: () -> Unit, onViewAction: (Any?) -> Any?,
        onMoveToWeb: (Any?) -> Any?, onScreenBack: () -> Unit, onChangeEmail: () -> Unit, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // Order is the title, the email if present, Back only when screen.canGoBack, Change email
        // only with an email, and Close always last.
        Column {
            Text(screen.title)
            state.email?.let { Text(it) }
            if (screen.canGoBack) TextButton(onClick = onScreenBack) { Text("Back") }
            if (state.email != null) TextButton(onClick = onChangeEmail) { Text("Change email") }
            // Hides the sheet through the controller before onDismiss runs.
            TextButton(onClick = { controller.hide(); onDismiss() }) { Text("Close") }
        }
    }
}
