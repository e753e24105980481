// Stands in for an Expo audio module's holder (minified name; npm-only): c.b.f() is the app context it
// reaches, null once that is gone.
package Eg

import android.content.Context
import java.lang.ref.WeakReference

class d(@JvmField val c: Module) {
    class Module(@JvmField val b: ContextRef)

    class ContextRef(context: Context?) {
        private val ref = WeakReference(context)

        fun f(): Context? = ref.get()
    }
}
