// Stands in for Expo modules core's type builders in generated metadata (npm-only, not served
// here): Kotlin types made from a class, its nullability and its type arguments.
package reflection

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object TypeFactory {
    @JvmStatic
    fun typeOf(type: Class<*>, nullable: Boolean, upperBound: KType?): KType =
        TypeReference(Reflection.getOrCreateKotlinClass(type), emptyList(), upperBound, if (nullable) 1 else 0)

    @JvmStatic
    fun parameterizedTypeOf(type: Class<*>, nullable: Boolean, arguments: List<KTypeProjection>): KType =
        TypeReference(Reflection.getOrCreateKotlinClass(type), arguments, null, if (nullable) 1 else 0)

    @JvmField
    val stringArgument: KTypeProjection = KTypeProjection.invariant(typeOf(String::class.java, false, null))

    @JvmField
    val booleanType: KType = typeOf(Boolean::class.java, false, null)

    @JvmField
    val stringType: KType = typeOf(String::class.java, true, null)

    @JvmField
    val longType: KType = typeOf(Long::class.java, true, null)
}
