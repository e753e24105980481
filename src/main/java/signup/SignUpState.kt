package signup

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** A text resolved against a context when it is shown. */
fun interface ResolvableText {
    fun asString(context: Context): String
}

/** Where the sign-up form is: entering the email, checking it, or entering the remaining fields. */
enum class FocusConfig { InputtingEmail, VerifyingEmail, InputtingRemainingFields }

/**
 * What the sign-up screen shows: its progress, the email lookup error, and the message that blocks
 * submission (paymentMethod); onSubmit runs when the customer signs up.
 */
data class SignUpState(
    val status: FocusConfig = FocusConfig.InputtingEmail,
    val error: ResolvableText? = null,
    val paymentMethod: ResolvableText? = null,
    val onSubmit: () -> Unit = {},
) {
    /** The form's entries as the customer edits them. */
    val formState = MutableStateFlow(SignUpForm())
}
