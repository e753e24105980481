package autofill

import androidx.compose.runtime.staticCompositionLocalOf

/** The autofill reporter the payment form's fields call with the autofilled type; none reports nothing. */
val LocalAutofillEventReporter = staticCompositionLocalOf<(String) -> Unit> { {} }
