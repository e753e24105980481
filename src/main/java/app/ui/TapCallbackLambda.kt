package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** A tap handler by kind: kinds 0 and 10 (PointerGestureHandler's taps) run the callback. */
class TapCallbackLambda(private val kind: Int, private val callback: () -> Any?) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        when (kind) {
            0, 10 -> callback()
            else -> throw IllegalArgumentException("No tap callback of kind $kind")
        }
    }

    companion object {
        /** detectTapGestures' own default press handling: nothing. */
        @JvmField
        val NO_PRESS: suspend PressGestureScope.(Offset) -> Unit = {}
    }
}
