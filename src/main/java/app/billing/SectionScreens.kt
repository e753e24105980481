/*
 * Draws a sectioned screen as one column of text lines, one per section that has content, shifted
 * down by an offset, inside a restart group. The three callbacks, the state, validation and
 * options are not read while drawing; they only go to ScreenContentLambda, so a restart replays
 * this call with the same arguments.
 */
package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import app.pane.SectionList
import inputs.InputOptions
import sections.SectionState
import validation.FieldValidation

/** A sectioned screen. */
object SectionScreens {
    /** Each section's content as a line of text, in order, the column moved down by [offset] dp; ScreenContentLambda restarts it. */
    @JvmStatic
    fun sectionScreen(
        sections: SectionList, state: SectionState, first: () -> Unit, second: () -> Unit, third: () -> Unit, offset: Float,
        modifier: Modifier, validation: FieldValidation, options: InputOptions, composer: Composer, changed: Int,
    ) {
        // Every startRestartGroup must be matched by the endRestartGroup below, or the composer's
        // group stack is left unbalanced.
        val c = composer.startRestartGroup(-1205334569)
        c.runComposable {
            // A section with null content is skipped, so three sections with the second empty give
            // two lines.
            Column(modifier.offset(y = offset.dp)) { sections.sections.forEach { s -> s.content?.let { Text(it.toString()) } } }
        }
        // A null scope means no restart lambda is registered.
        c.endRestartGroup()?.updateScope(
            ScreenContentLambda(sections, state, first, second, third, offset, modifier, validation, options, changed) as (Composer, Int) -> Unit,
        )
    }
}
