package resolution

import providers.ValueProvider
import resolvers.NameResolver

/** The shared parts every resolver context of one module reads. */
open class ResolverComponents(val moduleName: String)

/** Resolves a type parameter name to the declaration that owns it, or null. */
interface AnnotationResolver {
    fun resolveTypeParameter(name: String): String?
}

/**
 * Resolves the type parameters that owner declares to "container.name", handing any other name to
 * the resolver of the context it was made in; kind is the numeric kind its caller names.
 */
class AnnotationResolverImpl(
    private val context: com.google.firebase.messaging.t,
    private val container: NameResolver,
    private val owner: ValueProvider,
    val kind: Int,
) : AnnotationResolver {
    override fun resolveTypeParameter(name: String): String? =
        if (name in owner.typeParameters) container.name + "." + name
        else (context.e_3 as? AnnotationResolver)?.resolveTypeParameter(name)
}
