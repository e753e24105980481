package Ji

/** The iterator a supplied-iterator CursorIterable hands out: it passes on the supplied one's items. */
class PassThroughIterator(private val inner: Iterator<*>) : Iterator<Any?> {
    override fun hasNext(): Boolean = inner.hasNext()
    override fun next(): Any? = inner.next()
}
