package fg

/** One map value as ManifestUpdater prints it: a string value quoted, no value bare. */
class PrintedMapValue private constructor(private val value: String?) {
    /** Whether the value is a string. */
    fun get(): Boolean = value != null

    /** The printer of the quoted form. */
    fun getParams(): PrintedMapValue = this

    /** Appends the value quoted. */
    fun c(builder: StringBuilder) {
        builder.append('"').append(value).append('"')
    }

    /** Appends the value bare. */
    fun b(builder: StringBuilder) {
        builder.append(value)
    }

    companion object {
        @JvmStatic
        fun c(value: String?): PrintedMapValue = PrintedMapValue(value)
    }
}
