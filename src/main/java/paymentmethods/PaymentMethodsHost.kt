package paymentmethods

import kotlinx.coroutines.flow.MutableStateFlow
import selection.Selection

/** The method lists a screen shows: visible, hidden, the selection, and whether the update came from the user. */
data class MethodLists(val visible: List<Any?>, val hidden: List<Any?>, val selection: Selection?, val userInitiated: Boolean)

/** Keeps the latest method lists. */
class MethodListUpdater {
    val lists = MutableStateFlow(MethodLists(emptyList(), emptyList(), null, false))

    fun update(visible: List<Any?>, hidden: List<Any?>, selection: Selection?, userInitiated: Boolean) {
        lists.value = MethodLists(visible, hidden, selection, userInitiated)
    }
}

/** A screen showing payment methods, and its list updater. */
class PaymentMethodsHost(val updater: MethodListUpdater)
