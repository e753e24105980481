package app.dispatch7

/** The checkout sheet was shown. */
enum class ShownEvent { Shown }
