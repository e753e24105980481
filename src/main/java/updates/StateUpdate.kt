package updates

import email.EmailState

/** Kind 15: the email screen's state without a lookup outcome. */
class StateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as EmailState).copy(lookup = null)
}
