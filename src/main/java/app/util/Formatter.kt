package app.util

/** Failure texts the registry throws. */
object Formatter {
    /** The next element failed its cast: it is still there. */
    @JvmStatic
    fun castFailure(iterator: Iterator<*>): ClassCastException =
        ClassCastException("${iterator.next()?.javaClass?.name} is still registered")
}
