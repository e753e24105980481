package reporting

/** Receives an error event with its parameters. */
fun interface ErrorReporter {
    fun report(event: ErrorEvent, params: Map<String, String>)
}
