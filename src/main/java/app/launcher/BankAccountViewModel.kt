package app.launcher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.Computed
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/** The bank-account flow's state: whether it is processing, its error and its result. */
data class BankAccountState(val processing: Boolean, val error: Throwable?, val result: Any?) {
    companion object {
        /** A copy with processing and error set; mask marks the defaulted arguments. */
        fun copy(state: BankAccountState, processing: Boolean, error: Throwable?, mask: Int) =
            state.copy(processing = processing, error = error)
    }
}

/** Posted when the bank-account flow is presented. */
data object LaunchStarted

/** Events a screen reads, in order. */
class EventQueue {
    val events = mutableListOf<Any>()

    fun post(event: Any) {
        events += event
    }
}

/** An amount in minor units and its currency. */
data class Amount(val value: Long?, val currencyCode: String?)

/** The form's arguments the flow needs. */
data class FormArgs(val amount: Amount?)

/** What the bank-account flow is started for. */
data class BankAccountArgs(
    val clientSecret: String?,
    val isPaymentFlow: Boolean,
    val instantDebits: Boolean,
    val elementsSessionId: String?,
    val customerId: String?,
    val formArgs: FormArgs,
)

/** The keys the flow presents with. */
data class PaymentConfiguration(val publishableKey: String, val accountId: String?)

/** The US bank-account configuration, for the given session. */
data class UsBankAccountConfig(val sessionContext: Any?)

/** Presents the bank-account collection flow. */
interface BankAccountLauncher {
    fun presentForPayment(publishableKey: String, accountId: String?, clientSecret: String, configuration: Any)
    fun presentForSetup(publishableKey: String, accountId: String?, clientSecret: String, configuration: Any)
    fun presentForDeferredPayment(publishableKey: String, accountId: String?, configuration: Any, elementsSessionId: String, customerId: String?, amount: Int?, currency: String?)
    fun presentForDeferredSetup(publishableKey: String, accountId: String?, configuration: Any, elementsSessionId: String, customerId: String?)
}

/** The bank-account form's view model. */
class BankAccountViewModel(
    val args: BankAccountArgs,
    val savedStateHandle: SavedStateHandle,
    val configProvider: Provider<PaymentConfiguration>,
    val launcher: BankAccountLauncher?,
    val email: Computed,
    val sessionId: String?,
) : ViewModel() {
    val state = MutableStateFlow(BankAccountState(false, null, null))
    val stateSnapshot = Computed { state.value }
    val events = EventQueue()

    fun sessionContext(): Any? = sessionId

    fun usBankAccountConfig(): Any = UsBankAccountConfig(sessionContext())

    /** Ends the flow; completed says whether it finished. */
    fun complete(completed: Boolean) {
        state.value = state.value.copy(processing = false, result = completed)
    }
}
