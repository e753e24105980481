package interop

import kotlin.reflect.KClass

/** Hands on kotlin.jvm's KClass.java (the shrunk facade call). */
object ClassInterop {
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
