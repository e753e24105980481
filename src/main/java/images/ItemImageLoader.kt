package images

/** The image loader a context menu's entries are handed (none of its members is called here). */
interface ItemImageLoader
