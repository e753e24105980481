package strings

/** Prefix matching the callers name under this holder. */
object StringMatcher {
    /** Whether value starts with prefix. */
    @JvmStatic
    fun matches(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}
