package mappers

import email.EmailState
import lookup.LookupState

/** A lookup's outcome into a state: 18 the email screen's, 23 the lookup screen's. */
class ResultMapper(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, outcome: Any?): Any? = when (kind) {
        18 -> (state as EmailState).copy(lookup = outcome as Result<Any?>)
        else -> (state as LookupState).copy(results = outcome as Result<Any?>)
    }
}
