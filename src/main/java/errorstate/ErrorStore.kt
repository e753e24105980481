package errorstate

import app.dispatch8.ErrorReporter
import errors.ErrorEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** An error reporter that keeps its errors as entries by key; [currentKey] names the one on screen. */
open class ErrorStore(key: Any? = null) : ErrorReporter() {
    val entries = MutableStateFlow<Map<Any?, ErrorEntry>>(emptyMap())
    val currentKey = MutableStateFlow(key)
}
