// Stands in for react-native-screens' shrunk screen view kd.f_2 (npm only): i(...) drops its cached
// measure, its invalidation flags mark a pending layout.
package kd

import android.content.Context
import android.widget.FrameLayout

open class f_2(context: Context) : FrameLayout(context) {
    class InvalidationFlags {
        @JvmField
        var b: Boolean = false
    }

    private val invalidationFlags = InvalidationFlags()
    var cachedSize: Any? = Unit

    fun i(size: Any?) {
        cachedSize = size
    }

    fun `getInvalidationFlags$react_native_screens_release`(): InvalidationFlags = invalidationFlags
}
