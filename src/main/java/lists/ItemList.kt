/*
 * Draws items as a column of text buttons, each passing its own item to onClick.
 */
package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import defaults.ListDefaults

/** A list of rows, enabled or not. */
object ItemList {
    /**
     * All buttons share one enabled flag. With onClick null, taps do nothing. Labels come from
     * toString, in defaults.textColor.
     */
    @JvmStatic
    fun show(defaults: ListDefaults, enabled: Boolean, items: List<Any?>, onClick: ((Any?) -> Any?)?, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        composer.runComposable {
            Column(modifier) { items.forEach { item -> TextButton(onClick = { onClick?.invoke(item) }, enabled = enabled) { Text(item.toString(), color = defaults.textColor) } } }
        }
}

