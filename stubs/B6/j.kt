// Stands in for the IAB Open Measurement SDK's ad session (ad SDK, plain), under the shrunk name the
// app calls: whether it was started (f) and finished (g_2).
package B6

open class j {
    @JvmField
    var f: Boolean = false

    @JvmField
    var g_2: Boolean = false
}
