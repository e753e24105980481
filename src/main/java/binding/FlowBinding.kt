package binding

import app.checkout.ActionHolder
import app.checkout.DefaultCheckoutAction

/**
 * Maps a checkout view's screen state to the state the view hands out (InteractorView.getStateFlow):
 * kind 3 the card-added view's, kind 4 the confirmation view's. Both screens offer the close action
 * the delay view offers, a DefaultCheckoutAction.
 */
class FlowBinding(val view: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = ActionHolder(DefaultCheckoutAction())
}
