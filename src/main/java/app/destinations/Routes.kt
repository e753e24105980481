package app.destinations

/** Route names. */
object Routes {
    const val main = "main"
}
