package app.dispatch5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.lambdas.runComposable

/** The OTP screens' composables, called from Java on an explicit Composer. */
object OtpField {
    /** The OTP field's icon slot (IconLambda kind 0 re-runs it). */
    @JvmStatic
    fun OtpFieldIcon(changed: Int, composer: Composer, modifier: Modifier, contentDescription: String) =
        describedIcon(composer, 0x4f7d1c30, modifier, contentDescription) { IconLambda(contentDescription, modifier, changed, 0) }
}

/** An icon slot on an explicit Composer: a box in modifier announced by contentDescription, re-run by the lambda restart() makes. */
@Suppress("UNCHECKED_CAST")
fun describedIcon(composer: Composer, key: Int, modifier: Modifier, contentDescription: String, restart: () -> Function2<*, *, *>) {
    val c = composer.startRestartGroup(key)
    c.runComposable { Box(modifier.semantics { this.contentDescription = contentDescription }) }
    c.endRestartGroup()?.updateScope(restart() as (Composer, Int) -> Unit)
}
