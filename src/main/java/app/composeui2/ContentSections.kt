/*
 * Holds the sections a content layout stacks, plus a config with two flags for optional sections.
 * TextFields draws three full-width outlined fields, 8dp apart, sharing one enabled flag. The
 * fields keep no text of their own: each shows the value passed in and hands every edit to its
 * callback.
 */
package app.composeui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Which optional sections a ContentLayout shows. */
class ContentConfig(@JvmField val showTitle: Boolean, @JvmField val showAction: Boolean)

/** The sections ContentLayout stacks. */
object ContentSections {
    /** The header: the screens' header bar. */
    @Composable
    fun Header() {
        // A plain Modifier adds nothing, so this is the shared 24dp bar at full width.
        app.composeui.Header(Modifier)
    }

    /** Three text fields, each labelled by its resource (none when null) and reporting edits. */
    @Composable
    fun TextFields(
        enabled: Boolean,
        title: String, titleResId: Int?, onTitleClick: (String) -> Unit,
        subtitle: String, subtitleResId: Int?, onSubtitleClick: (String) -> Unit,
        hint: String, hintResId: Int?, onHintClick: (String) -> Unit,
    ) {
        // Each onXClick callback receives its field's edited text, not a click.
        Field(enabled, title, titleResId, onTitleClick)
        Spacer(Modifier.height(8.dp))
        Field(enabled, subtitle, subtitleResId, onSubtitleClick)
        Spacer(Modifier.height(8.dp))
        Field(enabled, hint, hintResId, onHintClick)
    }

    @Composable
    private fun Field(enabled: Boolean, value: String, labelResId: Int?, onValueChange: (String) -> Unit) {
        // A null labelResId gives a null label slot, so that field has no label. The text changes
        // only when the caller passes the edit back as value.
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(), enabled,
            label = labelResId?.let { id -> { Text(stringResource(id)) } },
        )
    }

    /** A list item's icon. */
    @Composable
    fun Icon(image: Int) {
        // A null description marks the icon as decorative, and the tag lets UI tests find it.
        Image(painterResource(image), null, Modifier.size(32.dp).testTag("list_item_icon"))
    }
}
