package collections

/** Initial capacities for lists built from another collection. */
object CollectionFactory {
    /** The size of a collection, or the default for any other iterable. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
