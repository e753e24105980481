package graphs

/** The neighbours of a node in a graph walk. */
interface NeighborSource {
    fun collectSupertypes(node: Any?): Iterable<*>
}
