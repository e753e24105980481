@file:JvmName("OptionsPanelKt")
package app.billing

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Lists the options the sheet's flow holds now (a list shows one row per entry), dimmed unless enabled. */
@Composable
fun OptionsPanel(options: ComposeOptions, enabled: Boolean, context: Context) {
    val current by options.source.collectAsState(null)
    val rows = (current as? List<*>) ?: listOfNotNull(current)
    Column(Modifier.alpha(if (enabled) 1f else 0.5f)) {
        rows.forEach { Text(it.toString()) }
    }
}
