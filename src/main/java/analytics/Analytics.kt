package analytics

/** The SDK's logger: a line of text per event. */
fun interface Analytics {
    fun log(message: String)
}
