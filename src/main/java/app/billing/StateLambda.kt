package app.billing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Kind 9: writes a measured size into [state] (the nav host's size). */
class StateLambda(private val state: MutableState<Any?>, val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.value = size
    }
}
