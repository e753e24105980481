package pridenor

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier

/**
 * get casts its receiver to ClassIdentifier, so any other receiver throws.
 */
object OuterClassIdProperty : PropertyReference1Impl(ClassIdentifier::class.java, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0) {
    override fun get(`$this`: Any?): Any? {
        return (`$this` as ClassIdentifier).outerClassId
    }
}
