package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** A Kotlin type's constructor, by the name the callers use. */
val KotlinType.typeConstructor: TypeConstructor get() = constructor
