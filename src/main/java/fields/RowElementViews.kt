@file:JvmName("RowElementViews")

package fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pincode.AnalyticsParams
import app.pincode.FieldSource

/** Text fields laid out side by side (expiry and security code, say). */
class RowElement(@JvmField val fields: List<FieldSource>)

/**
 * [row]'s fields that are not hidden, sharing the width equally. SwitchComposableLambda kind 4 re-runs it.
 */
@Composable
fun rowElement(
    enabled: Boolean,
    row: RowElement,
    hiddenIdentifiers: Set<*>,
    lastField: AnalyticsParams?,
    modifier: Modifier = Modifier,
) {
    val shown = row.fields.filter { it.identifier !in hiddenIdentifiers }
    if (shown.isEmpty()) return
    Row(modifier, Arrangement.spacedBy(8.dp)) {
        shown.forEach { fieldSource(enabled, it, Modifier.weight(1f), hiddenIdentifiers, lastField) }
    }
}
