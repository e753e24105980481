package app.resources

/** A resource that can be released. */
fun interface Closeable2 {
    fun close()
}
