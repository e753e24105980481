package verificationhost

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import verification.VerificationArgs

object VerificationHostKt {
    /** Shows the email the verification code went to. */
    @JvmStatic
    fun VerificationHost(args: VerificationArgs, composer: Composer, changed: Int) = composer.runComposable { Text(args.email) }
}
