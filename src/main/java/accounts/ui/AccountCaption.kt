package accounts.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography

/** The caption at the start of an account row. */
@Composable
fun AccountCaption(caption: String) {
    Text(caption, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label)
}
