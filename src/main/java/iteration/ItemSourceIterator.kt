/*
 * Yields source[0] through source[size - 1] in order. Size is read again on every check, so growth
 * during the walk is seen.
 */
package iteration

import sources.ItemSource

/** Walks an ItemSource by index. */
class ItemSourceIterator(private val source: ItemSource) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < source.size
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return source[index++]
    }
}
