package styles

/** How a styled drawable fills its shape. */
enum class FillStyle { SOLID }
