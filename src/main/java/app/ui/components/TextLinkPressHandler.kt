/*
 * Handles a press on annotated text: it maps the press position to a character offset, finds a
 * CLICKABLE annotation covering that offset, and keeps that annotation's item in clickedLink until
 * the press ends. Before the first layout there is no result, so clickedLink becomes null.
 */
package app.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PressGestureScope.TextLinkPressHandler(
    text: AnnotatedString,
    layoutResult: MutableState<TextLayoutResult?>,
    clickedLink: MutableState<String?>,
    pressOffset: Offset
) {
    val range = when (val result = layoutResult.value) {
        null -> null
        else -> {
            val offset = result.getOffsetForPosition(pressOffset)

            text.getStringAnnotations(
                tag = TextFieldFocusState.CLICKABLE.tag,
                start = offset,
                end = offset
            ).firstOrNull()
        }
    }

    clickedLink.value = range?.item

    tryAwaitRelease()

    // tryAwaitRelease returns on both release and cancellation, so clickedLink is cleared in
    // either case.
    clickedLink.value = null
}
