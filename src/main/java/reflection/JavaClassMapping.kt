@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.toJavaClass as classFor

/** The Java class Kotlin reflection maps a class descriptor to, or null. */
object JavaClassMapping {
    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? = descriptor.classFor()
}
