package types

import kotlin.reflect.KClass

/** A type as a class, with the annotations on its use. */
class TypeInfo(val type: KClass<*>, val annotations: Array<Annotation>)
