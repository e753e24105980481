package annotations

/**
 * The lazily computed values of annotation instances, picked by kind: 5 gives the hash code that
 * Java's Annotation.hashCode defines for the element values.
 */
class AnnotationValueSupplier(private val values: Map<String, Any>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> values.entries.sumOf { (name, value) -> (127 * name.hashCode()) xor valueHash(value) }
        else -> throw IllegalStateException("No lazy value of kind $kind")
    }

    private fun valueHash(value: Any): Int = when (value) {
        is BooleanArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is Array<*> -> value.contentHashCode()
        else -> value.hashCode()
    }
}
