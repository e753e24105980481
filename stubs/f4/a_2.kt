// Stands in for a Play services service proxy (minified name; not served): its binder (b) and
// interface descriptor (c).
package f4

import android.os.IBinder

class a_2(@JvmField val b: IBinder, @JvmField val c: String)
