package app.render2

/** The second argument of an async module function; the tag functions take their tag from it. */
typealias Promise2 = Any
