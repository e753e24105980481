package text

/** String joining as the Java callers spell it. */
object Strings {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}
