package email

import android.util.Log
import kotlinx.coroutines.Job
import viewmodels.StateViewModel

/** The email screen's state: the entered email and the lookup's outcome (null: none yet). */
data class EmailState(val email: String?, val lookup: Result<Any?>?)

/** Looks up the account of an entered email; lookup is the account source. */
class EmailViewModel(val lookup: suspend (String) -> Any?) : StateViewModel(EmailState(null, null)) {
    val logger = EmailLogger("EmailViewModel")
    val lookupJob = JobHolder()
}

/** Debug lines under one tag. */
class EmailLogger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }
}

/** Holds one running job; a new one cancels the one before. */
class JobHolder {
    var job: Job? = null
        private set

    fun replace(next: Job) {
        job?.cancel()
        job = next
    }
}
