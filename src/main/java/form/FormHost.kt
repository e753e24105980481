package form

import errors.ErrorWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/** A form's screen state: the error of its last submit, if any. */
data class FormState(val error: ErrorWrapper? = null) {
    companion object {
        fun withError(state: FormState, error: ErrorWrapper?) = state.copy(error = error)
    }
}

/** Submits a form; the flag is passed through from the caller. */
interface FormEvents {
    suspend fun submitForm(flag: Boolean): Result<Any?>
}

/** The submitted form, handed on in a [EventRequest]. */
data class FormResult(val form: Any?, val error: ErrorWrapper?)

/** The event a successful submit sends: its result and the submit flag (kind picks the event type). */
data class EventRequest(val result: FormResult, val source: Any?, val extra: Any?, val flag: Boolean, val kind: Int)

/** A form's host: the form, its state, how it submits, and where its events go. */
class FormHost(val form: Any?, val events: FormEvents, private val sink: (EventRequest) -> Unit) {
    val state = MutableStateFlow(FormState())

    fun onEvent(event: EventRequest) = sink(event)
}
