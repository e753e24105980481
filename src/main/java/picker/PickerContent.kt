package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import async.AsyncValue

/** The picked item: its title. */
data class PickerItem(val title: String)

/** The picker's entries and its two loads. */
data class PickerState(val entries: List<String>, val primaryLoad: AsyncValue?, val secondaryLoad: AsyncValue?)

/** The picker: the title, the entries (a tap hands one on), a loading line and a more button. */
object PickerContent {
    @JvmStatic
    fun show(title: String, onPick: (Any?) -> Any?, hasEntries: Boolean, loading: Boolean, onMore: () -> Unit, entries: List<String>, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(title)
                if (hasEntries) entries.forEach { e -> TextButton(onClick = { onPick(e) }) { Text(e) } } else Text("Nothing found")
                if (loading) Text("Loading…") else TextButton(onClick = onMore) { Text("More") }
            }
        }
}
