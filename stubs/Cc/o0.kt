// Stands in for a payment SDK holder of its context (minified name; the SDK isn't served at what the code calls).
package Cc

import android.content.Context

class o0(@JvmField val a: Context)
