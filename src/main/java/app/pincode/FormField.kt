package app.pincode

import kotlinx.coroutines.flow.Flow

/** A form field: its controller hands out the flow of the field's values. */
interface FormField {
    fun controller(): Controller

    interface Controller {
        fun valueFlow(): Flow<Any?>
    }
}

/** A validation result. */
interface ValidationOutcome {
    fun isValid(): Boolean
}

/** The text an expiry field holds, reduced to its digits ("08/27" gives "0827"). */
object StringNormalizer {
    @JvmStatic
    fun normalize(text: String): String = text.filter { it.isDigit() }
}

/** A field's icon: the drawable, whether it is tinted, its description (mask: the defaults the call left out). */
class IconSpec(@JvmField val iconRes: Int, @JvmField val isTintable: Boolean, @JvmField val contentDescription: Any?, mask: Int)
