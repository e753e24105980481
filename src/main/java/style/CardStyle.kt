package style

/** How a card is drawn: with a border, or flat. */
enum class CardStyle { Bordered, Flat }
