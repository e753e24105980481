package work

/** Work that can be cancelled. */
interface WorkHandle {
    fun cancel(cause: Any?)
}

/** The work in progress. */
class ActiveWork : WorkHandle {
    @JvmField var cancelled = false

    override fun cancel(cause: Any?) {
        cancelled = true
    }
}
