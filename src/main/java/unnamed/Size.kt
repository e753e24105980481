package unnamed

/** A size, serialized as "x-small", "small" or "medium". */
enum class Size { XSmall, Small, Medium }
