package app.billing

/** The content screens' shared settings. */
object ContentScreen {
    /** How a screen's text is transformed before it shows: unchanged. */
    @JvmField
    val transform: (String) -> String = { it }
}
