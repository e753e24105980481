package connections

import kotlinx.coroutines.flow.MutableStateFlow

/** The bank-connection sheet's view model: onDismissed records that the customer closed it. */
open class ConnectionsViewModel {
    val dismissed = MutableStateFlow(false)

    fun onDismissed() {
        dismissed.value = true
    }
}
