/*
 * Builds a screen inside a ColumnScope: a header, then optional body text and an optional filled
 * button chosen by config flags, then three text fields. Each field takes its value, resource id
 * and click callback from the constructor. An icon section follows only when the wrapper is a
 * ListItemIcon, with fixed dp spacers between sections.
 */
package app.composeui2

import action.ComposableContent3
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch8.ListItemIcon
import app.dispatch8.ListItemWrapper
import app.ui.components.FillButton
import app.ui.compose.LocalAppColors as LocalColors
import app.ui.compose.LocalAppTypography as LocalTypography

class ContentLayout(
    val config: ContentConfig,
    val isEnabled: Boolean,
    val action: () -> Unit,
    val title: String,
    val titleResId: Int?,
    val onTitleClick: (String) -> Unit,
    val subtitle: String,
    val subtitleResId: Int?,
    val onSubtitleClick: (String) -> Unit,
    val hint: String,
    val hintResId: Int?,
    val onHintClick: (String) -> Unit,
    private val icon: ListItemWrapper?,
): ComposableContent3 {
    @Composable
    override fun ColumnScope.invoke() {
        Spacer(Modifier.height(8.dp))
        ContentSections.Header()
        Spacer(Modifier.height(16.dp))
        // The title block brings its own 8 dp spacer, so with the flag off only the 16 dp gap
        // after the header remains.
        if (config.showTitle) {
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(2131952469),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.body
            )
        }
        if (config.showAction) {
            Spacer(Modifier.height(8.dp))
            FillButton(null, stringResource(2131952471), null, action, !isEnabled)
        }
        Spacer(Modifier.height(24.dp))
        // The text fields and the button both receive !isEnabled, so they are always switched by
        // the same value.
        ContentSections.TextFields(
            enabled = !isEnabled,
            title,
            titleResId,
            onTitleClick,
            subtitle,
            subtitleResId,
            onSubtitleClick,
            hint,
            hintResId,
            onHintClick
        )
        // Copying the property into a local lets the smart cast to ListItemIcon reach i.image;
        // null or any other wrapper adds nothing, not even the spacer.
        val i = icon
        when (i) {
            is ListItemIcon -> {
                Spacer(Modifier.height(16.dp))
                ContentSections.Icon(i.image)
            }
            else -> {}
        }
    }
}
