package app.billing

import androidx.compose.runtime.Composer

/** The billing form's design preview that LambdaDispatcher2 kind 16 runs; no first-commit file holds its body, so it draws nothing. */
object BillingPreviews {
    @JvmStatic
    fun Preview(changed: Int, composer: Composer) {}
}

/** The billing sheet's design preview that LambdaDispatcher2 kind 17 runs; no first-commit file holds its body, so it draws nothing. */
object BillingSheetPreviews {
    @JvmStatic
    fun Preview(changed: Int, composer: Composer) {}
}

/** What the billing sheet opens with: its id, the configuration, the session's summary and mode, and the callbacks. */
data class BillingArgs(val id: String, val configuration: Any?, val summary: String?, val mode: String, val callbacks: Any?)
