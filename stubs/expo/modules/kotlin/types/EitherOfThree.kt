// Stands in for Expo modules core's three-way union value (npm-only, not served here).
package expo.modules.kotlin.types

class EitherOfThree<A, B, C>(private val value: Any, private val held: Int) {
    /** Whether the value is the n-th alternative (0, 1 or 2). */
    fun b(n: Int): Boolean = held == n

    /** The value as the n-th alternative. */
    fun a(n: Int): Any {
        check(held == n) { "The value is not alternative $n" }
        return value
    }
}
