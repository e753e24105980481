package androidx.compose.material.ripple

/** String building the callers name under this shrunk holder. */
object a_2 {
    /** prefix followed by value. */
    @JvmStatic
    fun j(value: Any?, prefix: String): String = prefix + value
}
