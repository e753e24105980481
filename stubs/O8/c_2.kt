// Stands in for the payment SDK's resolvable string (minified name; the SDK isn't served at the
// version the code names): a text resolved against a context.
package O8

import android.content.Context

fun interface c_2 {
    fun M(context: Context): String
}
