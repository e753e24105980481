package crashes

// Stands in for Firebase Crashlytics' crash handling steps (not served). Plain: a crash is
// written down as a pending report.

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import settings.SettingsProvider

typealias CrashController = crashreport.CrashReportController

/** Records one uncaught exception as a pending report. */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timeMillis: Long,
    private val exception: Throwable?,
    private val thread: Thread,
    private val settings: SettingsProvider?
) {
    fun run(): Task<Any?> {
        synchronized(controller) { controller.pending.add("$timeMillis ${thread.name}: $exception") }
        return Tasks.forResult(null)
    }
}

object TaskUtils {
    /** Waits for the task even on the main thread, 4 seconds at most. */
    @JvmStatic
    fun await(task: Task<*>): Any? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener(Runnable::run) { latch.countDown() }
        if (!latch.await(4, TimeUnit.SECONDS)) throw TimeoutException()
        if (!task.isSuccessful) throw task.exception ?: IllegalStateException("Task failed")
        return task.result
    }
}
