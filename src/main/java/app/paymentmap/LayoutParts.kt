package app.paymentmap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable
import com.google.android.gms.internal.measurement.j2_2
import unnamed.LayoutState

/** A button drawn in the given style: it shows the state's label and runs the action on click. */
@Composable
fun LayoutPart(action: () -> Unit, style: j2_2, state: LayoutState) {
    Button(onClick = action, colors = style.N(currentComposer), elevation = style.R(currentComposer)) { Text(state.label) }
}

/** A layout's model; LayoutContent hands it to its select callback and reads no member of it. */
class LayoutModel

/** A layout: a tap sends [model] to [onSelect]; one button per action it is handed, worded by its place; ComposeDelegateLambda kind 10 restarts it. */
fun LayoutContent(model: LayoutModel, onFirst: () -> Unit, onSecond: () -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1468512306)
    c.runComposable { Column(Modifier.clickable { onSelect(model) }) { Button(onFirst) { Text("Action 1") }; Button(onSecond) { Text("Action 2") } } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(model, onFirst, onSecond, onSelect, changed, 10) as (Composer, Int) -> Unit)
}
