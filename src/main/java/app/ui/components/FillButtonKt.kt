/*
 * Draws a full-width rounded banner row holding a tinted icon, a label that takes the remaining
 * width, and a clickable action text. The enabled flag controls both the alpha of the whole row
 * and whether the action text reacts to clicks. Only the action text carries the button role, the
 * test tag and onButtonClick, so taps elsewhere in the banner do nothing.
 */
@file:JvmName("FillButtonKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.compose.AppColors
import app.ui.compose.LocalAppColors
import app.android.R
import app.ui.compose.LocalAppTypography

@Composable
fun FillButton(
    enabled: Boolean,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconLabel: String = stringResource(id = R.string.fill_icon_viz)
) {

    // A disabled button dims the whole row, icon and label included, not only the action.
    val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
    val buttonTextStyleDefault = LocalAppTypography.current.body
    val fillTextStyle = LocalAppTypography.current.button
    val appLocal: AppColors= LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(appLocal.fillBannerBackground, RoundedCornerShape(12.dp))
            .alpha(contentAlpha)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the theme's fillBannerIcon color and is skipped by accessibility
        // because its description is null.
        Image(
            painter = painterResource(id = 2131231638),
            contentDescription = null,
            colorFilter = ColorFilter.tint(appLocal.fillBannerIcon)
        )
        // weight(1f) gives the label all space left after the icon and action, which pushes the
        // action text to the end of the row.
        Text(
            text = iconLabel,
            modifier = Modifier.weight(1f),
            style = buttonTextStyleDefault
        )
        // iconLabel defaults to a string resource when the caller omits it; this action text shows
        // buttonLabel and is the only clickable part.
        Text(
            text = buttonLabel,
            modifier = Modifier
                .semantics { role = Role.Button }
                .testTag("test_mode_fill_button")
                .clickable(enabled = enabled, onClick = onButtonClick),
            color = appLocal.fillBannerAction,
            style = fillTextStyle
        )
    }
}
