package parameters

/** Named parameters that can be read as a map and written as "k1=v1, k2=v2". */
interface Parameterized {
    fun get(): Map<*, *>

    fun appendTo(builder: StringBuilder): StringBuilder
}

/** A group of nested parameters, written in parentheses. */
class NestedParams(val parameters: Parameterized) {
    fun writeTo(builder: StringBuilder): StringBuilder {
        builder.append("(")
        parameters.appendTo(builder)
        return builder.append(")")
    }
}

/** A parameter's value: a plain text, or a group of nested parameters written in its place. */
class ParamValue private constructor(private val text: String?, private val nested: NestedParams?) {
    constructor(text: String) : this(text, null)

    constructor(parameters: Parameterized) : this(null, NestedParams(parameters))

    /** The nested group; only a value made from parameters has one. */
    val params: NestedParams
        get() = nested ?: throw IllegalStateException("A plain value has no nested parameters")

    /** True when this value is a group of nested parameters. */
    fun get(): Any? = nested != null

    fun appendTo(builder: StringBuilder): StringBuilder = if (text != null) builder.append(text) else nested!!.writeTo(builder)

    override fun toString(): String = text ?: nested!!.writeTo(StringBuilder()).toString()
}
