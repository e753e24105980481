package actions

import link.LinkModel
import payments.PaymentsViewModel

/** A no-argument action bound to a sheet model: 18 pays on the payment sheet, 25 closes the Link sheet. */
class BoundAction(private val target: Any, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            18 -> (target as PaymentsViewModel).checkout()
            else -> (target as LinkModel).dismissSheet()
        }
    }
}
