package text

/** Text for accessibility: trimmed, with runs of whitespace made one space; null gives "". */
object TextFormatter {
    @JvmStatic
    fun format(text: String?): String = text?.trim()?.replace(Regex("\\s+"), " ") ?: ""
}
