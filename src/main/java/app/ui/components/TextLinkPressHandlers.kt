package app.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The press handler TapGestureHandler hands to detectTapGestures: each press runs
 * TextLinkPressHandler (marks the pressed link in clickedLink until release). The continuation
 * argument is the lowered lambda's completion, unused at construction.
 */
class TextLinkPressHandler(
    private val text: AnnotatedString,
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val clickedLink: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<PressGestureScope, Offset, Continuation<Unit>, Any?> {
    override fun invoke(scope: PressGestureScope, position: Offset, continuation: Continuation<Unit>): Any? {
        val press: suspend () -> Unit = { scope.TextLinkPressHandler(text, layoutResult, clickedLink, position) }
        return press.startCoroutineUninterceptedOrReturn(continuation)
    }
}
