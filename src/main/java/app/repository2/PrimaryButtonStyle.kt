package app.repository2

/** How the primary button is drawn. */
enum class PrimaryButtonStyle { DEFAULT }
