package checks

/** Argument checks. */
object Assertions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw AssertionError("Expected a value, got null")

    /** Throws for a null or empty string. */
    @JvmStatic
    fun validate(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
}
