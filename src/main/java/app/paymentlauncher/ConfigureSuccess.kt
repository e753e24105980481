package app.paymentlauncher

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment launcher's view model, written from its callers: it keeps the latest result (an
 * ErrorResult when confirmation failed) and the extras that came with it.
 */
class ConfigureSuccess() : ViewModel() {
    val result = MutableStateFlow<Any?>(null)
    var extras: Map<*, *>? = null

    /** What PaymentViewModelFactory builds it from; isPaymentIntent comes from the launcher state's type alone. */
    var isPaymentIntent = false
        private set
    var dependencies: List<Any?> = emptyList()
        private set

    constructor(
        isPaymentIntent: Boolean, launcher: Any, syncService: Any, telemetry: Any, returnUrl: Any,
        navigation: dagger.Lazy<*>, challenge: dagger.Lazy<*>, repository: Any, tracker: Any,
        uiContext: kotlin.coroutines.CoroutineContext, handle: androidx.lifecycle.SavedStateHandle, isTablet: Boolean, apiClient: Any,
    ) : this() {
        this.isPaymentIntent = isPaymentIntent
        dependencies = listOf(launcher, syncService, telemetry, returnUrl, navigation, challenge, repository, tracker, uiContext, handle, isTablet, apiClient)
    }

    fun updateState(result: Any, detail: Any?, extras: Map<*, *>?) {
        this.extras = extras
        this.result.value = result
    }

    companion object {
        /** The empty value the view-model factory reads before building the view model. */
        @JvmField val EMPTY = Any()

        /** updateState with defaulted arguments: bit 2 of mask leaves detail unset. */
        @JvmStatic
        fun `updateState$default`(viewModel: ConfigureSuccess, result: Any, detail: Any?, extras: Map<*, *>?, mask: Int) =
            viewModel.updateState(result, if (mask and 2 != 0) null else detail, extras)
    }
}
