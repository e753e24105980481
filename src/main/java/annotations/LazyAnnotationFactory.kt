/*
 * Computes one of several deferred values when invoked, choosing the computation by the kind fixed
 * at construction. The two stored arguments are cast to the types that kind expects only at that
 * point, so a mismatched pair fails on invoke rather than on construction.
 */
package annotations

import annotationset.AnnotationSet
import com.google.firebase.messaging.t
import resolvers.NameResolver

/**
 * The lazily computed values of the reflection helpers, picked by kind: 2 gives an annotation
 * instance's text "@Name(k=v, ...)", 11 a context's default qualifiers joined with a container's
 * annotations, 12 joined with additional annotations.
 */
class LazyAnnotationFactory(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Example: for a type with canonical name a.Foo and entries {x=1, y=[2, 3]}, the result is
        // "@a.Foo(x=1, y=[2, 3])"; an empty map gives "@a.Foo()". Entries appear in the map's
        // iteration order.
        2 -> (first as Class<*>).let { type ->
            (second as Map<*, *>).entries.joinToString(", ", "@" + type.canonicalName + "(", ")") { (name, value) ->
                name.toString() + "=" + valueText(value)
            }
        }
        11 -> qualifiers(first as t) + (second as NameResolver).annotations.names
        12 -> qualifiers(first as t) + (second as AnnotationSet).names
        else -> throw IllegalStateException("No lazy value of kind $kind")
    }

    /**
     * Arrays are spelled out element by element because toString on a JVM array prints only its
     * type and hash. contentToString is not deep, so a nested array still prints that way.
     */
    private fun valueText(value: Any?): String = when (value) {
        is BooleanArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        is Array<*> -> value.contentToString()
        else -> value.toString()
    }

    /**
     * Anything that isn't a List, including null, gives an empty list, so kinds 11 and 12 then
     * return just the names.
     */
    private fun qualifiers(context: t): List<Any?> = (context.defaultQualifiers.value as? List<*>).orEmpty()
}
