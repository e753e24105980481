// Stands in for expo-file-system's module (minified name; npm only): its app context, whose holder
// (b) hands out the React context (f).
package Xe

import android.content.Context

class a_2(val appContext: AppContext) {
    class AppContext(@JvmField val b: ContextHolder)

    class ContextHolder(private val context: Context?) {
        fun f(): Context? = context
    }
}
