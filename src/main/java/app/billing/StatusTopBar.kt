package app.billing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.android.R

/**
 * A sheet's top bar: a back or close button (back when the sheet can navigate back), the test-mode
 * label and the edit menu when the status asks for them. A disabled bar ignores presses.
 */
@Composable
fun StatusTopBar(
    status: PaymentStatus,
    canNavigateBack: Boolean,
    isEnabled: Boolean,
    elevation: Float,
    onNavigationIconPressed: () -> Unit,
) {
    Surface(elevation = elevation.dp) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onNavigationIconPressed, enabled = isEnabled) {
                Text(stringResource(if (canNavigateBack) R.string.sheet_back else R.string.sheet_close))
            }
            if (status.showTestModeLabel) {
                Text(stringResource(R.string.sheet_test_mode), style = MaterialTheme.typography.overline)
            }
            if (status.showEditMenu) {
                TextButton(onClick = { status.onEditIconPressed.invoke() }, enabled = isEnabled) {
                    Text(stringResource(if (status.isEditing) R.string.sheet_done else R.string.sheet_edit))
                }
            }
        }
    }
}
