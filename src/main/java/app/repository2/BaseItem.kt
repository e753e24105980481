package app.repository2

/** An item known by its key. */
interface BaseItem {
    fun key(): String
}

/** A tag that tells apart items of the same key. */
data class ItemTag(val value: String?)

/** An item that may carry a tag besides its key. */
interface TaggedItem : BaseItem {
    val tag: ItemTag?
}
