package checks

/** Argument checks. */
object Assertions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw AssertionError("Expected a value, got null")
}
