package Ki

/** The renamed kotlin.text helpers as the callers name them (receiver last): each hands on to the real one. */
object StringUtils {
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
    @JvmStatic fun takeLast(n: Int, text: String): String = text.takeLast(n)
    @JvmStatic fun padStart(length: Int, text: String): String = text.padStart(length, '0')
    @JvmStatic fun first(text: CharSequence): Char = text.first()
}

object StringParsing {
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
