package app.delegates

import androidx.compose.ui.layout.Placeable

/** Places one measured child at the top left: mode 0 as is, mode 1 mirrored for right-to-left. */
class PlacementDelegate(private val placeable: Placeable, private val mode: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (mode == 1) placeable.placeRelative(0, 0) else placeable.place(0, 0)
    }
}
