package bi

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/** What a class file's Kotlin metadata annotation says, as its argument visitors read it. */
class e {
    /** The header kind ("k"). */
    @JvmField
    var i: KotlinClassHeader.Kind? = null

    /** The metadata version ("mv"). */
    @JvmField
    var c: IntArray? = null

    /** The extra string ("xs"). */
    @JvmField
    var d: String? = null

    /** The extra flags ("xi"). */
    @JvmField
    var e: Int = 0

    /** The serialized data ("d1"). */
    @JvmField
    var data: Array<String>? = null

    /** The string table ("d2"). */
    @JvmField
    var strings: Array<String>? = null
}
