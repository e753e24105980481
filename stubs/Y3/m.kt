// Stands in for the payment SDK's Google Pay configuration built from a context (minified name;
// the SDK isn't served at the version the code names). Plain: the gateway and merchant name.
package Y3

import android.content.Context

class m(context: Context, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val gateway: String = "stripe"
    val merchantName: String = context.packageName
}
