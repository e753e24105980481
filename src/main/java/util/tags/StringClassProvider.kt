/*
 * Each instance returns the String class whatever its kind; zero and one hold shared instances.
 */
package util.tags

// Both kinds supply the String class.
class StringClassProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> String::class
        else -> String::class
    }
    companion object {
        val zero = StringClassProvider(0)
        val one = StringClassProvider(1)
    }
}
