/*
 * Stand-in for the payment SDK's payment method messaging element (the SDK isn't served at the
 * version the app names): its controller checks a configuration and answers loaded, no content
 * (no payment method type that has messages) or failed (no amount or no currency).
 */
package elementapi

import elementparams.ConfigureParams
import kotlinx.coroutines.CoroutineScope

/** How the element draws itself. */
data class ElementAppearance(val theme: String = "light", val fontSizeSp: Float = 14f)

sealed interface ConfigureResult
data class ConfigureLoaded(val paymentMethodTypes: List<String>) : ConfigureResult
object ConfigureNoContent : ConfigureResult
data class ConfigureFailed(val error: Throwable) : ConfigureResult

class MessagingController(val scope: CoroutineScope) {
    /** The configuration of the last load. */
    var params: ConfigureParams? = null
        private set

    suspend fun configure(params: ConfigureParams): ConfigureResult {
        this.params = params
        if (params.amount <= 0) return ConfigureFailed(IllegalArgumentException("amount must be positive"))
        if (params.currency.isBlank()) return ConfigureFailed(IllegalArgumentException("currency is required"))
        val types = params.paymentMethodTypes.orEmpty().filter { it in MESSAGING_TYPES }
        return if (types.isEmpty()) ConfigureNoContent else ConfigureLoaded(types)
    }

    private companion object {
        val MESSAGING_TYPES = setOf("affirm", "afterpay_clearpay", "klarna")
    }
}

class MessagingElement(val controller: MessagingController)
