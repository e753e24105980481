package dordevik.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.serializers.AccountLabelInfo

/** One choice of a single-choice list: a radio button and the option's label; a disabled one is dimmed and takes no clicks. */
@Composable
fun Option(
    modifier: Modifier,
    option: AccountLabelInfo,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: (AccountLabelInfo) -> Unit,
) {
    Row(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .clickable(enabled = isEnabled) { onClick(option) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = isSelected, onClick = null, enabled = isEnabled)
        Text(option.label)
    }
}
