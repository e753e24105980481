/*
 * Gives Kotlin metadata's JVM field-signature lookup a static entry point, passing every argument
 * straight to JvmProtoBufUtil.
 */
package jvmsignatures

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

/** Kotlin metadata's JVM signatures of a property, by the names the callers use. */
object PropertySignatures {
    /**
     * A null result means the lookup found no field signature for this property.
     */
    @JvmStatic
    fun fieldSignature(proto: ProtoBuf.Property, nameResolver: NameResolver, typeTable: TypeTable, requireHasFieldFlag: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
}
