/*
 * Bolts continuation with two modes. Kind 0 unwraps an InstanceHolder from a task result; any
 * other kind turns a task into a new one that keeps only its outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import com.facebook.react.runtime.internal.bolts.Continuation
import com.facebook.react.runtime.internal.bolts.Task

class ResultContinuation(
    val kind: Int,
) : Continuation<Any?, Any?> {

    override fun then(resultReceivedTask: Task<Any?>): Any? = when (this.kind) {
        // A null result throws IllegalStateException with the message shown.
        0 -> {
            ((resultReceivedTask.getResult()
                ?: throw IllegalStateException("Required value was null.")) as InstanceHolder).instance
        }
        else -> {
            // Cancellation is tested before faults. The outcome is copied, but the result itself
            // is always replaced by null.
            if (resultReceivedTask.isCancelled()) {
                Task.cancelled<Any?>()
            } else if (resultReceivedTask.isFaulted()) {
                Task.forError<Any?>(resultReceivedTask.getError())
            } else {
                Task.forResult<Any?>(null)
            }
        }
    }
}
