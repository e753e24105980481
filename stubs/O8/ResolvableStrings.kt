// Stands in for the payment SDK's resolvable-string builders (minified name; the SDK isn't served
// at the version the code names): a fixed text, or a string resource formatted with its arguments.
package O8

object ResolvableStrings {
    @JvmStatic
    fun fromText(text: String): c_2 = TextString(text)

    @JvmStatic
    fun fromResource(id: Int, args: Array<Any?>, transformations: List<Any?>): c_2 = ResourceString(id, args.toList())
}

data class TextString(val text: String) : c_2 {
    override fun M(context: android.content.Context): String = text
}

data class ResourceString(val id: Int, val args: List<Any?>) : c_2 {
    override fun M(context: android.content.Context): String = context.getString(id, *args.toTypedArray())
}
