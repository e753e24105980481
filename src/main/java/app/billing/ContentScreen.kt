package app.billing

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ToolbarContent

/** The content screens' shared settings. */
object ContentScreen {
    /** How a screen's text is transformed before it shows: unchanged. */
    @JvmField
    val transform: (String) -> String = { it }

    /** How one screen's content gives way to the next: a cross-fade. */
    @JvmField
    val contentTransform: ContentTransform = fadeIn() togetherWith fadeOut()

    /** A field's label as SemanticsLabelContent draws it (its variant 1). */
    @JvmStatic
    @Composable
    fun Label(label: String, enabled: Boolean, isMerged: Boolean) {
        SemanticsLabelContent(label, enabled, isMerged).invoke(currentComposer, 0)
    }

    /** Stands where a screen's content will be: a blank rounded block laid out by modifier. */
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier) {
        Box(modifier.background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(4.dp)))
    }

    /** A labelled input row: its label, clickable while enabled, outlined in the primary colour while focused. */
    @JvmStatic
    fun LabeledInput(label: String, state: TextFieldState2, enabled: Boolean, focused: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Text(
                label,
                Modifier.fillMaxWidth()
                    .border(1.dp, if (focused) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
                    .clickable(enabled, onClick = onClick).padding(16.dp),
            )
        }

    /** A labelled input row: clickable while enabled (runs onClick); while focused a trailing clear button runs onClear. */
    @JvmStatic
    @Composable
    fun InputField(label: String, enabled: Boolean, focused: Boolean, modifier: Modifier = Modifier, state: TextFieldState2, onClick: () -> Unit, onClear: () -> Unit) {
        Row(modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            if (focused) {
                IconButton(onClick = onClear, enabled = enabled) { Text("\u00D7") }
            }
        }
    }

    /** Shows content for the state; a new state cross-fades in (contentTransform) when animate is set, else switches at once. */
    @JvmStatic
    @Composable
    fun StateContent(state: TextFieldState2, animate: Boolean, content: @Composable AnimatedContentScope.(TextFieldState2) -> Unit) {
        AnimatedContent(state, transitionSpec = { if (animate) contentTransform else EnterTransition.None togetherWith ExitTransition.None }, content = content)
    }

    /** A screen's top bar (the toolbar's app bar) whose back icon runs onBack. */
    @JvmStatic
    @Composable
    fun render(onBack: () -> Unit) {
        ToolbarContent(0, onBack).invoke(currentComposer, 0)
    }

    /** A screen's dropdown row (the toolbar's tinted row) whose dropdown runs onClick. */
    @JvmStatic
    @Composable
    fun renderAlternate(onClick: () -> Unit) {
        ToolbarContent(5, onClick).invoke(currentComposer, 0)
    }
}
