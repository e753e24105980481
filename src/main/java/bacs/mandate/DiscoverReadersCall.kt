package bacs.mandate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** How the mandate sheet ends. */
enum class MandateResult { Confirmed, ModifyDetails, Cancelled }

/**
 * View model of the BACS mandate confirmation sheet: holds the account details the payer entered
 * and turns each sheet event into the sheet's one result.
 */
class DiscoverReadersCall(
    val email: String,
    val nameOnAccount: String,
    val sortCode: String,
    val accountNumber: String,
) : ViewModel() {

    private val results = MutableSharedFlow<MandateResult>(replay = 1)

    /** The result, once an event has decided it. */
    val result: SharedFlow<MandateResult> get() = results

    /** The sort code as it is printed: 108800 shows as 10-88-00. */
    val formattedSortCode: String get() = sortCode.chunked(2).joinToString("-")

    /** Confirm gives Confirmed, modify gives ModifyDetails, close and back give Cancelled. */
    fun handle(event: BacsEvent) {
        val result = when (event) {
            is ClickEvent -> MandateResult.Confirmed
            is ModifyEvent -> MandateResult.ModifyDetails
            else -> MandateResult.Cancelled
        }
        results.tryEmit(result)
    }

    class Factory(
        private val email: String,
        private val nameOnAccount: String,
        private val sortCode: String,
        private val accountNumber: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DiscoverReadersCall(email, nameOnAccount, sortCode, accountNumber) as T
    }
}
