@file:JvmName("NoticeComposables")

package app.notices

import androidx.compose.foundation.clickable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** A notice's state; Notice is handed it and reads no member of it. */
class NoticeState

/** A notice: [text], a tap running [onClick]; ComposeDelegateLambda kind 11 restarts it. */
fun Notice(state: NoticeState, text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1720183542)
    c.runComposable { Text(text, modifier.clickable(onClick = onClick)) }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(state, text, onClick, modifier, changed, 11) as (Composer, Int) -> Unit)
}

/** A notice dialog: [title] and [message], OK running [onConfirm], Cancel or a dismissal running [onDismiss]; ComposeDelegateLambda kind 12 restarts it. */
fun NoticeDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(503176231)
    c.runComposable {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onConfirm) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(title, message, onConfirm, onDismiss, changed, 12) as (Composer, Int) -> Unit)
}
