package sequences

/** A sequence over a fixed list of objects. */
class ObjectSequence<T>(private val items: List<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = items.iterator()
}
