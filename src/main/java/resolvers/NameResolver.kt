package resolvers

import annotationset.AnnotationSet

/** A declaration that type parameters and default qualifiers are resolved within: its name and annotations. */
interface NameResolver {
    val name: String
    val annotations: AnnotationSet
}
