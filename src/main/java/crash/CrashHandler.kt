package crash

/**
 * The crash reporter's parts the previous-crash check (app.host.TaskCallable kind 2) reads: the
 * marker file's place, the current session and the store of crash data per session.
 */
class CrashReporter(
    @JvmField val handler: CrashHandler,
)

class CrashHandler(
    /** The crash marker: target is the FileStore, key the marker file's name. */
    @JvmField val markerFiles: app.dispatch7.TerminalViewModelFactory,
    @JvmField val reportStore: CrashReportStore,
) {
    /** The open session, or null when none is open. */
    @JvmField
    var sessionId: String? = null

    fun currentSessionId(): String? = sessionId
}

/** The sessions that stored crash data. */
class CrashReportStore {
    @JvmField
    val crashedSessions: MutableSet<String> = LinkedHashSet()

    fun hasCrashData(sessionId: String): Boolean = sessionId in crashedSessions
}

/** The crash reporter's files folder. */
class FileStore(
    @JvmField val directory: Any?,
)
