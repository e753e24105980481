package app.host

import app.payments2.AppearEventType
import app.tasks.ReactTask
import app.tasks.TaskContinuation

class ResultContinuation(
    val kind: Int,
) : TaskContinuation<Any?, Any?> {

    /**
     * Kind 0 unwraps InstanceResult.instance and throws IllegalStateException on a null result.
     * Any other kind maps the task to cancelled, an error value or a null result, dropping a
     * successful value.
     */
    override fun then(resultReceivedTask: ReactTask<Any?>): Any? = when (this.kind) {
        0 -> {
            ((resultReceivedTask.getResult()
                ?: throw IllegalStateException("Required value was null.")) as InstanceResult).instance
        }
        else -> {
            if (resultReceivedTask.isCancelled()) {
                ReactTask.CANCELLED
            } else if (resultReceivedTask.isFaulted()) {
                AppearEventType.forError(resultReceivedTask.getError())
            } else {
                ReactTask.NULL_RESULT
            }
        }
    }
}
