package app.menu

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import action.ComposableContent3
import app.compose.lambdas.PaymentDetailsKeys
import app.compose.lambdas.runComposable
import dimensions.Dimension

/**
 * The Link screen's parts, called from Java with an explicit Composer; renderProgress and
 * renderContent restart through ProgressContent, renderSettings through SettingsContent.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ProcessingScreenRecompose {
    /** A progress ring [dimension] wide; a tap hands the dimension to onChange. */
    @JvmStatic
    fun renderProgress(dimension: Dimension, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1417063491)
        c.runComposable {
            CircularProgressIndicator(Modifier.size(dimension.dp.dp).clickable { onChange(dimension) })
        }
        c.endRestartGroup()?.updateScope(ProgressContent(dimension, onChange, changed, 0) as (Composer, Int) -> Unit)
    }

    /** The processing content: the progress ring centred in a full-width box [dimension] high. */
    @JvmStatic
    fun renderContent(dimension: Dimension, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1938422805)
        c.runComposable {
            Box(Modifier.fillMaxWidth().height(dimension.dp.dp), contentAlignment = Alignment.Center) {
                renderProgress(dimension, onChange, currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope(ProgressContent(dimension, onChange, changed, 1) as (Composer, Int) -> Unit)
    }

    /**
     * The navigation pane: the route on show (the controller's current one, else the payment
     * details' route) and a close button that runs onClose.
     */
    @JvmStatic
    fun renderSettings(
        navController: NavHostController, onClose: () -> Any?, onConfirm: () -> Any?, onEvent: (Any?) -> Any?,
        onNavigate: (Any?) -> Any?, onSelect: (Any?) -> Any?, onContentChange: (Any?) -> Any?, onResult: (Any?) -> Any?,
        onDismiss: () -> Any?, paymentKeys: PaymentDetailsKeys, onExit: () -> Any?, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-606185622)
        c.runComposable {
            Column(Modifier.fillMaxWidth()) {
                Text(navController.currentDestination?.route ?: paymentKeys.route)
                TextButton({ onClose() }) { Text("Close") }
            }
        }
        c.endRestartGroup()?.updateScope(
            SettingsContent(navController, onClose, onConfirm, onEvent, onNavigate, onSelect, onContentChange, onResult, onDismiss, paymentKeys, onExit, changed)
                as (Composer, Int) -> Unit,
        )
    }

    /**
     * The Link screen: a full-width column whose back press first drops the content on show
     * (onContentChange(null)), the modal host (back goes to onBack while not hidden), the content,
     * if any, and the navigation pane. NavigationHost, which would lay this column out, waits on
     * the pending app.dispatch4.SwitchTask; its event wrapper hands onEvent a null second argument here.
     */
    @JvmStatic
    fun renderScreen(
        modifier: Modifier, navController: NavHostController, modalConfig: ModalConfig, content: ComposableContent3?,
        onContentChange: (Any?) -> Any?, onAddressLookup: (Any?) -> Any?, onNavigate: (Any?) -> Any?,
        onEvent: (Any?, Any?) -> Any?, onSelect: (Any?) -> Any?, onBack: () -> Any?, onClose: () -> Any?,
        onResult: (Any?) -> Any?, onConfirm: () -> Any?, onDismiss: () -> Any?, paymentKeys: PaymentDetailsKeys,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        Column(modifier.fillMaxWidth()) {
            ModalHost(modalConfig, null) { onBack() }
            BackHandler(content != null) { onContentChange(null) }
            if (content != null) with(content) { this@Column.invoke() }
            renderSettings(
                navController, onClose, onConfirm, { onEvent(it, null) }, onNavigate, onSelect, onContentChange,
                onResult, onDismiss, paymentKeys, { onContentChange(null) }, currentComposer, 0,
            )
        }
    }
}
