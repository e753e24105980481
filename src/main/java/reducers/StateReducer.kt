package reducers

import email.EmailState

/** Kind 16: the email screen's state with value as the entered email. */
class StateReducer(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as EmailState).copy(email = value as String?)
}
