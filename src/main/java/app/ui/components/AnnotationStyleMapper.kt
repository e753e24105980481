/*
 * Maps an Annotation to a SpanStyle: its key picks the TextFieldFocusState with that tag, and that
 * state picks a style from styles.
 */
package app.ui.components

import android.text.Annotation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

class AnnotationStyleMapper(
    private val styles: Map<TextFieldFocusState, SpanStyle>,
    private val color: Color,
    private val selectedValue: MutableState<String?>
): (Annotation)-> SpanStyle? {
    override fun invoke(annotation: Annotation): SpanStyle? {
        val key = TextFieldFocusState.entries.firstOrNull{
            it.tag == annotation.key
        }

        val style = styles[key]

        // Only the annotation whose value equals selectedValue gets its style recoloured with
        // color; when no style is found, both branches give null.
        return when (selectedValue.value == annotation.value) {
            true -> style?.copy(
                color = color
            )?: return null
            else -> style
        }
    }
}
