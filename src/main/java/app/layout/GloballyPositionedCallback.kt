package app.layout

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * A menu entry's position callback (kind 5): a marked entry records its coordinates as the scroll
 * target unless an earlier marked entry already did.
 */
class GloballyPositionedCallback(
    private val marked: Ref.BooleanRef,
    private val target: Ref.ObjectRef<LayoutCoordinates?>,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (marked.element && target.element == null) target.element = coordinates
    }
}
