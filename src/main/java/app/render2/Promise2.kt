package app.render2

/** The promise an async module function is handed with its arguments; the tag functions take their tag from the arguments. */
typealias Promise2 = Any
