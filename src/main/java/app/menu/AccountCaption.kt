/*
 * Renders the Link screen from Java with an explicit Composer. The navigation controller and the
 * content slot are remembered inside a restart group and handed with the callbacks to
 * NavigationScreen. ScreenContent is registered as the group's restart lambda.
 */
package app.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import action.ComposableContent3
import app.compose.lambdas.PaymentDetailsKeys
import app.compose.lambdas.runComposable
import navigation.NavigationChannel
import payment.analytics.AnalyticsTracker
import sheet.AddressFormState

/** The Link screen's root, called from Java with an explicit Composer; it restarts through ScreenContent. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object AccountCaption {
    /**
     * Keeps a navigation controller and the content on show (none at first) and lays the screen
     * out through NavigationScreen.
     */
    @JvmStatic
    fun render(
        modifier: Modifier, addressState: AddressFormState, paymentKeys: PaymentDetailsKeys, modalConfig: ModalConfig,
        analyticsTracker: AnalyticsTracker?, onBack: () -> Any?, onSelect: (Any?) -> Any?, onClose: () -> Any?,
        onNavigate: (Any?) -> Any?, navigationChannel: NavigationChannel?, onResult: (Any?) -> Any?,
        onEvent: (Any?, Any?) -> Any?, onConfirm: () -> Any?, onContentChange: (Any?) -> Any?, onDismiss: () -> Any?,
        onExit: () -> Any?, composer: Composer, changed: Int, changed1: Int,
    ) {
        // Opens a restart group with a fixed key; the endRestartGroup call below must close it, or
        // the composer's group stack is left unbalanced.
        val c = composer.startRestartGroup(1306620117)
        c.runComposable {
            val context = LocalContext.current
            // Because of remember, recompositions keep the same controller and its back stack
            // instead of making a new one.
            val navController = remember { NavHostController(context) }
            // A null value means no content is on show; remember keeps the state across
            // recompositions.
            val contentState = remember { mutableStateOf<ComposableContent3?>(null) }
            NavigationScreen(
                modifier, navController, modalConfig, addressState, onNavigate, onEvent, onSelect, onBack, onClose,
                onResult, onConfirm, onDismiss, paymentKeys, contentState,
            ).invoke(currentComposer, 0)
        }
        // The result is null when nothing needs restarting; otherwise ScreenContent keeps every
        // argument so this call can be re-run alone. Some arguments, such as onExit, reach only
        // ScreenContent.
        c.endRestartGroup()?.updateScope(
            ScreenContent(
                modifier, addressState, paymentKeys, modalConfig, analyticsTracker, onBack, onSelect, onClose, onNavigate,
                navigationChannel, onResult, onEvent, onConfirm, onContentChange, onDismiss, onExit, changed, changed1,
            ) as (Composer, Int) -> Unit,
        )
    }
}
