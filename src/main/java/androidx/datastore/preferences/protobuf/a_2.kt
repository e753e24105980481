package androidx.datastore.preferences.protobuf

import kotlin.Any

/** String building the callers name under this shrunk holder. */
object a_2 {
    /** The four parts joined. */
    @JvmStatic
    fun k(first: String?, second: String, third: String?, fourth: String): String = first + second + third + fourth

    /** A hash step: value's hash added to hash, times multiplier. */
    @JvmStatic
    fun b(hash: Int, multiplier: Int, value: Any): Int = (value.hashCode() + hash) * multiplier

    /** The list's first count elements. */
    @JvmStatic
    fun c(count: Int, list: List<*>): List<Any?> = list.take(count)

    /** Opens a trace section named prefix + name. */
    @JvmStatic
    fun z(prefix: String, name: String) = android.os.Trace.beginSection(prefix + name)
}
