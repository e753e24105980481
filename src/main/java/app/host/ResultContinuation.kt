@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import com.facebook.react.runtime.internal.bolts.Continuation as TaskContinuation
import com.facebook.react.runtime.internal.bolts.Task as ReactTask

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
                ?: throw IllegalStateException("Required value was null.")) as InstanceHolder).instance
        }
        else -> {
            if (resultReceivedTask.isCancelled()) {
                ReactTask.cancelled<Any?>()
            } else if (resultReceivedTask.isFaulted()) {
                ReactTask.forError<Any?>(resultReceivedTask.getError())
            } else {
                ReactTask.forResult<Any?>(null)
            }
        }
    }
}
