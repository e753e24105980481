package app.checkout

import app.wallet.StandardPaymentRequest
import kotlinx.coroutines.flow.MutableStateFlow

/** The checkout screen shown when the customer can pay. */
data object ReadyScreen

/** The pay button: whether it is enabled, and its label (null for the default). */
data class ButtonState(val enabled: Boolean, val label: String?)

/** Whether a payment is being processed. */
data class CheckoutState(val isProcessing: Boolean)

/** The checkout's screens. */
fun interface CheckoutNavigation {
    fun currentScreen(): Any?
}

/** Presents the wallet payment sheet; answers its outcome. */
fun interface WalletLauncher {
    suspend fun present(request: StandardPaymentRequest, requireBillingAddress: Boolean): Any?
}

/** Builds a wallet launcher. */
fun interface WalletLauncherFactory {
    fun create(): WalletLauncher
}

/** Reports checkout payments. */
interface CheckoutAnalytics {
    fun onPaymentSuccess(method: Any, type: String, enabled: Boolean)
    fun onPaymentFailure(method: Any, type: String, enabled: Boolean, cause: Throwable, message: String?)
}

/** The checkout screen's state and the payments it starts. */
class CheckoutViewModel(
    val navigation: CheckoutNavigation,
    val launcherFactory: WalletLauncherFactory,
    private val analytics: CheckoutAnalytics,
) {
    val state = MutableStateFlow(CheckoutState(false))
    val buttonState = MutableStateFlow(ButtonState(true, null))

    fun setProcessing(processing: Boolean) {
        state.value = state.value.copy(isProcessing = processing)
    }

    fun logSuccess(method: Any, type: String, enabled: Boolean) = analytics.onPaymentSuccess(method, type, enabled)

    fun logFailure(method: Any, type: String, enabled: Boolean, cause: Throwable, message: String?) =
        analytics.onPaymentFailure(method, type, enabled, cause, message)
}

/** A network call's answer. */
sealed interface NetworkResult

/** The call answered data. */
data class NetworkSuccess(val data: Any?) : NetworkResult

/** The call failed with error; errorMessage is the server's text, when it sent one. */
data class NetworkFailure(val errorMessage: String?, val error: Throwable) : NetworkResult
