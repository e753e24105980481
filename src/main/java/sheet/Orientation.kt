package sheet

/** How the sheet lays out its payment methods. */
enum class Orientation { Horizontal, Vertical }
