@file:JvmName("OptionListKt")

package app.dispatch7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.ParamLambda
import app.compose.lambdas.runComposable
import app.repository2.OptionContent
import imaging.ImageLoader

/**
 * The [header] slot over one row per option: a radio mark, on for the [selected] index and enabled while [enabled],
 * beside the option as text; ParamLambda mode 1 restarts it.
 */
fun OptionList(
    options: List<*>, selected: Int, enabled: Boolean, imageLoader: ImageLoader, modifier: Modifier,
    header: (Composer, Int) -> Unit, content: OptionContent, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(1287066217)
    c.runComposable {
        Column(modifier) {
            header(currentComposer, 0)
            options.forEachIndexed { index, option ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = index == selected, onClick = null, enabled = enabled)
                    Text(option.toString())
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope(ParamLambda(options, selected, enabled, imageLoader, modifier, header, content, changed) as (Composer, Int) -> Unit)
}
