@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.tooling

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer

// kotlinx.serialization keeps an EnumSerializer's values and its overriding descriptor private;
// the serializer's own descriptor lambda (ActionDispatcher kind 7) reads them, so they are reached here.

/** The enum constants the serializer handles. */
internal val EnumSerializer<*>.enumValues: Array<out Enum<*>>
    get() = EnumSerializer::class.java.getDeclaredField("values").apply { isAccessible = true }.get(this) as Array<out Enum<*>>

/** The descriptor given at construction, or null. */
internal val EnumSerializer<*>.givenDescriptor: SerialDescriptor?
    get() = EnumSerializer::class.java.getDeclaredField("overriddenDescriptor").apply { isAccessible = true }.get(this) as SerialDescriptor?
