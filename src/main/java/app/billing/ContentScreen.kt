package app.billing

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
