package app.text

/** Reads a text for a value wrapper; no first-commit body says more, so the text is kept as given. */
object TextParser {
    fun parse(text: String): String = text
}
