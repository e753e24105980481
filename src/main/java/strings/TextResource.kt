package strings

/** A text given by a string resource id, read when it is shown. */
data class TextResource(val resId: Int)

/** Builds texts. */
object TextResources {
    @JvmStatic
    fun fromRes(resId: Int): TextResource = TextResource(resId)
}
