package sources

/** An indexed source of items that CursorIterable (kind 2) walks from first to last. */
interface ItemSource {
    val size: Int
    operator fun get(index: Int): Any?
}
