package cards

/** A card brand, placed in brand lists by its sort key. */
class CardBrand(val sortKey: Int)
