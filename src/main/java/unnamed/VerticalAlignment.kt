package unnamed

/** How content sits vertically, serialized as "default" or "centered". */
enum class VerticalAlignment { Default, Centered }
