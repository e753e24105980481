@file:JvmName("DetailScreen")

package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable
import app.dispatch8.ListItemWrapper

/** A detail screen's state; DetailContent is handed it and reads no member of it. */
class DetailState

/** An item's details: its value, a tap sending [item] to [onItem], and a button for [onClose]; ComposeDelegateLambda kinds 15 and up restart it. */
fun DetailContent(item: ListItemWrapper, state: DetailState, onItem: (Any?) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1931266302)
    c.runComposable { Column { Text(item.value().toString(), Modifier.clickable { onItem(item) }); Button(onClose) {} } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(item, state, onItem, onClose, changed, 15) as (Composer, Int) -> Unit)
}
