package taptoaddui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checkout.InteractorView
import app.checkout.ScreenRenderer

/** Draws this checkout screen in its column, its header's close button handing the action to onAction. */
@Composable
fun InteractorView.render(onAction: (Any?) -> Unit) = ScreenRenderer.ScreenColumn(this, onAction, currentComposer, 0)
