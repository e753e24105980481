/*
 * Answers each call made on a proxy that stands for an annotation instance, from the stored class,
 * element values and element methods. toString and hashCode come from Lazy values, so each is
 * computed on first use.
 */
package proxies

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers the calls on an annotation instance made as a proxy: its type, equality, hash code and
 * text (computed lazily), and each element's value by name.
 */
class AnnotationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val text: Lazy<Any?>,
    private val hash: Lazy<Any?>,
    private val methods: List<Method>,
) : InvocationHandler {
    /**
     * Dispatch goes by method name alone. equals holds only for an instance of the same annotation
     * type whose every listed element method returns an equal value, and any other name absent
     * from values throws IllegalStateException.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "annotationType" -> annotationClass
        "toString" -> text.value
        "hashCode" -> hash.value
        "equals" -> args?.singleOrNull().let { other ->
            annotationClass.isInstance(other) && methods.all { m -> valuesEqual(values[m.name], m.invoke(other)) }
        }
        else -> values[method.name] ?: throw IllegalStateException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
    }

    /**
     * Arrays compare by content, so an IntArray of 1, 2 equals another of 1, 2; an array of
     * another type casts to null and compares false.
     */
    private fun valuesEqual(a: Any?, b: Any?): Boolean = when (a) {
        is BooleanArray -> a.contentEquals(b as? BooleanArray)
        is CharArray -> a.contentEquals(b as? CharArray)
        is ByteArray -> a.contentEquals(b as? ByteArray)
        is ShortArray -> a.contentEquals(b as? ShortArray)
        is IntArray -> a.contentEquals(b as? IntArray)
        is FloatArray -> a.contentEquals(b as? FloatArray)
        is LongArray -> a.contentEquals(b as? LongArray)
        is DoubleArray -> a.contentEquals(b as? DoubleArray)
        is Array<*> -> a.contentEquals(b as? Array<*>)
        else -> a == b
    }
}
