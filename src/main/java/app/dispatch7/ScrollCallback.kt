package app.dispatch7

/** Hears whether a scrollable column has content scrolled out of view above it. */
fun interface ScrollCallback {
    fun invoke(scrolled: Boolean)
}
