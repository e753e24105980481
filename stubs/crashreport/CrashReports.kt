package crashreport

// Stands in for Firebase Crashlytics' crash report controller (not served). Plain: crashes are
// recorded in memory; pending reports are "submitted" by moving them to the sent list.

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** A serial queue: each step chains onto the tail. */
class CrashWorker(@JvmField val executor: Executor) {
    @JvmField val lock = Any()
    @JvmField var tail: Task<Any?> = Tasks.forResult(null)
}

class CrashWorkers(@JvmField val executor: Executor) {
    @JvmField val common = CrashWorker(executor)
}

class ReportSender(private val controller: CrashReportController) {
    fun send(settings: Any?, executor: Executor): Task<Void?> =
        Tasks.call(executor) { synchronized(controller) { controller.sent.addAll(controller.pending); controller.pending.clear() }; null }
}

class CrashReportController(executor: Executor) {
    @JvmField val workers = CrashWorkers(executor)
    @JvmField val reportSender = ReportSender(this)
    @JvmField val pending = ArrayList<String>()
    @JvmField val sent = ArrayList<String>()

    companion object {
        @JvmStatic
        fun submitPendingReports(controller: CrashReportController): Task<Void?> = Tasks.forResult(null)
    }
}

class CrashReportContext(@JvmField val controller: CrashReportController)
