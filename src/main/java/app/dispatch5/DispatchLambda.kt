package app.dispatch5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.ui.components.TextFieldFocusState

/**
 * Tap handlers by kind. Kind 7 (TapGestureHandler's tap on clickable text): the CLICKABLE
 * annotation under the tap, found through the last text layout, goes to onClick; a tap before the
 * first layout or beside every link does nothing.
 */
class DispatchLambda(
    private val text: AnnotatedString,
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val onClick: (String) -> Unit,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        when (kind) {
            7 -> {
                val layout = layoutResult.value ?: return
                val offset = layout.getOffsetForPosition(position)
                text.getStringAnnotations(TextFieldFocusState.CLICKABLE.tag, offset, offset).firstOrNull()?.let { onClick(it.item) }
            }
            else -> throw IllegalArgumentException("No tap handler of kind $kind")
        }
    }
}
