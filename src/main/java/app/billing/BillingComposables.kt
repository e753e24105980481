package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The billing screens' small composables. */
object BillingComposables {
    /** A progress bar at [value] (0..1) that runs [onClick] when tapped while [enabled]. */
    @JvmStatic
    @Composable
    fun ProgressAction(value: Float, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        LinearProgressIndicator(progress = value, modifier = modifier.clickable(enabled = enabled, onClick = onClick))
    }
}
