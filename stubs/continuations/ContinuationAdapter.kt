package continuations

// Stands in for Crashlytics' chaining of a step onto its worker queue (not served).

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Kind 18: runs the crash step once the queue's previous task has ended. */
class ContinuationAdapter(private val step: crashes.UncaughtExceptionTask, @JvmField val kind: Int) :
    Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = step.run()
}
