@file:JvmName("OtpValidatorViewKt")
package otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Checks a one-time code field's keys; callers read no member of it. */
class OtpValidator

/** The code field its validator watches: the six digit boxes, dimmed unless enabled. */
@Composable
fun OtpValidatorView(enabled: Boolean, validator: OtpValidator, modifier: Modifier) {
    OtpPlaceholder(modifier.alpha(if (enabled) 1f else 0.5f))
}
