package app.sheet

/** Dismisses a sheet before its activity finishes. */
fun interface Dismisser {
    fun dismiss()
}
