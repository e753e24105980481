package annotations

import annotationset.AnnotationSet
import com.google.firebase.messaging.t
import resolvers.NameResolver

/**
 * The lazily computed values of the resolver helpers, picked by kind: 11 gives a context's default
 * qualifiers joined with a container's annotations, 12 joined with additional annotations.
 */
class LazyAnnotationFactory(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> qualifiers(first as t) + (second as NameResolver).annotations.names
        12 -> qualifiers(first as t) + (second as AnnotationSet).names
        else -> throw IllegalStateException("No lazy value of kind $kind")
    }

    private fun qualifiers(context: t): List<Any?> = (context.defaultQualifiers.value as? List<*>).orEmpty()
}
