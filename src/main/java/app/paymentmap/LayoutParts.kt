package app.paymentmap

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.measurement.j2_2
import unnamed.LayoutState

/** A button drawn in the given style: it shows the state's label and runs the action on click. */
@Composable
fun LayoutPart(action: () -> Unit, style: j2_2, state: LayoutState) {
    Button(onClick = action, colors = style.N(currentComposer), elevation = style.R(currentComposer)) { Text(state.label) }
}
