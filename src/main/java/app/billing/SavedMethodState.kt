package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The options a sheet offers, as a flow the sheet's collectors follow. */
class ComposeOptions(val source: Flow<*>)

/** Passes each value collected to its callback. */
class CallbackAction(
    val kind: Int,
    private val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = callback(value)
}

/** What the saved payment method screen is busy with. */
enum class PaymentsInternal { Idle, Removing, Updating }

/** How an update of a saved payment method ended. */
sealed interface RefreshOutcome

/** Nothing was attempted. */
data object RefreshSkipped : RefreshOutcome

/** Every update attempted succeeded. */
data object RefreshSucceeded : RefreshOutcome

/** An update failed; message says which. */
data class RefreshFailed(val message: String) : RefreshOutcome

/** The saved payment method being edited. */
data class EditArguments(val paymentMethod: Any?)

/** Which updates the settings allow. */
data class EditSettings(private val secondaryUpdatable: Boolean) {
    fun canUpdateSecondary() = secondaryUpdatable
}

/** The data and actions behind the saved payment method edit screen. */
interface SavedMethodActions {
    fun options(): Any?
    suspend fun remove(paymentMethod: Any?): Throwable?

    /** The primary update (e.g. a new card brand), or null when there is none to make. */
    suspend fun updatePrimary(): Result<Any?>?
    suspend fun updateSecondary(paymentMethod: Any?): Result<Any?>
    fun onUpdated()
}

/**
 * State of the saved payment method edit screen: what it is busy with (state) and what it shows
 * (result: the options, or an error message).
 */
class PaymentStateHolder(
    val arguments: EditArguments,
    val settings: EditSettings,
    val secondaryAvailable: StateFlow<Boolean>,
    private val actions: SavedMethodActions,
) {
    val state = MutableSharedFlow<PaymentsInternal>(replay = 1)
    val result = MutableSharedFlow<Any?>(replay = 1)

    fun buildOptions(): Any? = actions.options()
    suspend fun removePaymentMethod(paymentMethod: Any?): Throwable? = actions.remove(paymentMethod)
    suspend fun updatePrimary(): Result<Any?>? = actions.updatePrimary()
    suspend fun updateSecondary(paymentMethod: Any?): Result<Any?> = actions.updateSecondary(paymentMethod)
    fun onUpdated() = actions.onUpdated()

    companion object {
        const val PRIMARY_FAILED_MESSAGE = "Could not update the card."
        const val SECONDARY_FAILED_MESSAGE = "Could not set the payment method as default."
        const val BOTH_FAILED_MESSAGE = "Could not update the card or set it as default."
    }
}

/** Writes each collected value into a Compose state. */
class StateUpdateCollector(private val state: androidx.compose.runtime.MutableState<Any?>, val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
