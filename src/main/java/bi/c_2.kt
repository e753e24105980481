package bi

import app.bridge2.NativeBridge
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Collects the strings of a metadata array argument and, at its end, stores them in the header the
 * metadata visitor reads into: kind 0 is the data ("d1"), kind 1 the string table ("d2").
 */
class c_2(private val visitor: NativeBridge, private val kind: Int) : KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {}

    override fun visitClassLiteral(value: ClassLiteralValue) {}

    override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {
        val header = visitor.delegate as e
        if (kind == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
