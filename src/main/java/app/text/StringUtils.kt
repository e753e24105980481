package app.text

/** Text checks the shrinker gathered under this name. */
object StringUtils {
    /** Whether the text is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
