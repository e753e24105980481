@file:JvmName("OtpSettingsViewKt")
package otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** A one-time code field's settings; callers read no member of it. */
class OtpSettings

/** The code field laid out by its settings: the six digit boxes, dimmed unless enabled. */
@Composable
fun OtpSettingsView(enabled: Boolean, settings: OtpSettings, modifier: Modifier) {
    OtpPlaceholder(modifier.alpha(if (enabled) 1f else 0.5f))
}
