package pridenor

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * get casts its receiver to ClassId, so any other receiver throws.
 */
object OuterClassIdProperty : PropertyReference1Impl(ClassId::class.java, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ClassId).outerClassId
    }
}
