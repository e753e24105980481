package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.pincode.FieldSource
import config.ConfigureModel

/** The options a configure screen offers (ConfigureContent, DeferredContent kind 0). */
class ConfigureResponse(val options: List<String>)

/** The host a configure screen runs in; ConfigureContent hands it on to its restart only. */
class ConfigHost

/** A configure screen on an explicit Composer; DeferredContent kind 0 restarts it. */
object ConfigureContent {
    /**
     * The model's title over one row per option, the [selectedIndex] one in bold; tapping a row hands its option to
     * [emitResult]. While [secondaryVisible] holds true, the field [signalFlow]'s label follows, and tapping it hands
     * the field's identifier to [onSignalReady].
     */
    @JvmStatic
    fun render(
        vm: ConfigureModel, configuration: ConfigureResponse, host: ConfigHost, flags: Int, emitResult: (Any?) -> Unit,
        secondaryVisible: MutableState<Boolean>, selectedIndex: State<Int>, onSignalReady: (Any?) -> Unit,
        signalFlow: FieldSource, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(1540243390)
        c.runComposable {
            Column {
                Text(vm.title)
                configuration.options.forEachIndexed { index, option ->
                    val selected = index == selectedIndex.value
                    Text(
                        option, Modifier.fillMaxWidth().selectable(selected) { emitResult(option) }.padding(vertical = 12.dp),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
                if (secondaryVisible.value) {
                    Text(signalFlow.label, Modifier.fillMaxWidth().clickable { onSignalReady(signalFlow.identifier) }.padding(vertical = 12.dp))
                }
            }
        }
        c.endRestartGroup()?.updateScope(
            DeferredContent(vm, configuration, host, flags, emitResult, secondaryVisible, selectedIndex, onSignalReady, signalFlow, changed)
                as (Composer, Int) -> Unit,
        )
    }
}
