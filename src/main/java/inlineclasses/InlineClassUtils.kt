/*
 * Static wrappers over Kotlin reflection's internal InlineClassesUtilsKt helpers, which check
 * descriptors and types for value classes. Each method makes one forwarding call and adds no logic
 * of its own. Two of the methods carry names that differ from the helper they call.
 */
package inlineclasses

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Kotlin reflection's value-class checks, by the names the callers use. */
object InlineClassUtils {
    @JvmStatic
    fun isInlineClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)

    @JvmStatic
    fun unsubstitutedUnderlyingType(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)

    @JvmStatic
    fun isUnderlyingPropertyOfInlineClass(descriptor: VariableDescriptor): Boolean =
        InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)

    /**
     * Renamed: calls isGetterOfUnderlyingPropertyOfValueClass and returns its answer unchanged.
     */
    @JvmStatic
    fun isGetterOfUnderlyingProperty(descriptor: CallableDescriptor): Boolean =
        InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)

    @JvmStatic
    fun isValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)

    @JvmStatic
    fun isInlineClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isInlineClassType(type)

    /**
     * Renamed: calls needsMfvcFlattening and returns its answer unchanged.
     */
    @JvmStatic
    fun needsMultiFieldFlattening(type: KotlinType): Boolean = InlineClassesUtilsKt.needsMfvcFlattening(type)
}
