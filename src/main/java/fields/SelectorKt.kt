package fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** A labelled choice: tapping the title runs [onClick], tapping the current selection runs [onSelect]; both only when [enabled]. */
object SelectorKt {
    fun Selector(
        modifier: Modifier, title: String, selection: String?, onClick: () -> Unit, enabled: Boolean, onSelect: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        Column(modifier.fillMaxWidth()) {
            Text(title, Modifier.clickable(enabled, onClick = onClick))
            Text(selection ?: "", Modifier.clickable(enabled, onClick = onSelect))
        }
    }
}
