package gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** A tap handler writing a state by kind: kind 1 (PointerGestureHandler's fallback) closes what the state opened (false). */
class StateTapLambda(private val state: MutableState<Boolean>, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        when (kind) {
            1 -> state.value = false
            else -> throw IllegalArgumentException("No state tap of kind $kind")
        }
    }
}
