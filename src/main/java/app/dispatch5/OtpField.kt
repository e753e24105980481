package app.dispatch5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.android.R
import app.compose.lambdas.runComposable
import otp.OtpSettings
import otp.OtpSettingsView
import otp.OtpValidator
import otp.OtpValidatorView

/** The OTP screens' composables, called from Java on an explicit Composer. */
object OtpField {
    /** The OTP field's icon slot (IconLambda kind 0 re-runs it). */
    @JvmStatic
    fun OtpFieldIcon(changed: Int, composer: Composer, modifier: Modifier, contentDescription: String) =
        describedIcon(composer, 0x4f7d1c30, modifier, contentDescription) { IconLambda(contentDescription, modifier, changed, 0) }

    /**
     * The one-time code field: [label] over the code boxes its [settings] lay out, [value] and
     * [icon] beneath; tapping it calls [onAction] while [enabled].
     */
    @JvmStatic
    fun OtpField(
        modifier: Modifier, focused: Boolean, enabled: Boolean, label: String, value: String, icon: IconInfo?,
        settings: OtpSettings, validator: OtpValidator, onAction: () -> Unit, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(0x2b1d0a11)
        c.runComposable {
            Column(modifier.clickable(enabled, onClick = onAction)) {
                Text(label)
                if (focused) OtpValidatorView(enabled, validator, Modifier) else OtpSettingsView(enabled, settings, Modifier)
                Text(value)
                if (icon != null) Text(icon.label, Modifier.semantics { icon.description?.let { contentDescription = it } })
            }
        }
        c.endRestartGroup()?.updateScope { k, _ -> OtpField(modifier, focused, enabled, label, value, icon, settings, validator, onAction, k, changed or 1) }
    }

    /**
     * A saved account's row (PinMaskLambda kind 0): the bank icon, "[maskedPrefix] •••• [suffix]"
     * dimmed unless [enabled], [icon] beside it, and an icon button calling [onClick] while [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PinMask(maskedPrefix: String, enabled: Boolean, suffix: String, icon: IconInfo?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(0x2b1d0a12)
        PinMaskLambda(onClick, enabled, R.drawable.ic_bank_placeholder, maskedPrefix, suffix, icon).invoke(c, 0)
        c.endRestartGroup()?.updateScope(PinMaskLambda(maskedPrefix, enabled, suffix, icon, onClick, changed) as (Composer, Int) -> Unit)
    }
}

/** An icon slot on an explicit Composer: a box in modifier announced by contentDescription, re-run by the lambda restart() makes. */
@Suppress("UNCHECKED_CAST")
fun describedIcon(composer: Composer, key: Int, modifier: Modifier, contentDescription: String, restart: () -> Function2<*, *, *>) {
    val c = composer.startRestartGroup(key)
    c.runComposable { Box(modifier.semantics { this.contentDescription = contentDescription }) }
    c.endRestartGroup()?.updateScope(restart() as (Composer, Int) -> Unit)
}
