package app.billing

/** The list layout's defaults: the spacing between items in dp. */
object ListLayoutDefaults {
    @JvmField
    val spacing: Float = 8f
}
