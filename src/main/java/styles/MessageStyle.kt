package styles

/** How a message banner is drawn. */
enum class MessageStyle { standard }
