package composecolor

/**
 * Java's way to the members of Compose's Color value class, whose mangled names Java can't call;
 * a colour here is its packed long.
 */
object Color {
    /** Read by callers before hashing; it carries no value. */
    @JvmField
    val m: Int = 0

    /** Whether two packed colours are the same colour. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = androidx.compose.ui.graphics.Color(first.toULong()) == androidx.compose.ui.graphics.Color(second.toULong())

    /** The colour's text, as Compose writes it. */
    @JvmStatic
    fun i(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()
}
