@file:JvmName("FormFields")

package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.cards.SourceFields
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable

/** A source field's state; SourceField is handed it and reads no member of it. */
class FieldState

/** A payment source's field: its label over its value, if any; ComposeDelegateLambda kind 2 restarts it. */
fun SourceField(label: String, fields: SourceFields, state: FieldState, value: String?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-486200722)
    c.runComposable { Column { Text(label); if (value != null) Text(value) } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(label, fields, state, value, changed) as (Composer, Int) -> Unit)
}
