package text

/** The outlined string building of generated toString methods. */
object Formatter {
    /** A builder holding the five parts in order. */
    @JvmStatic
    fun startBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Appends the last two parts and gives the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, last: String?, end: String?): String = builder.append(last).append(end).toString()
}
