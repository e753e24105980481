// Stands in for a payment SDK form view (minified name; the SDK isn't served at what the code calls): its
// view binding's c is the field that takes focus.
package Cc

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

class l_2(context: Context) : FrameLayout(context) {
    @JvmField
    val viewBinding = Binding(EditText(context).also { addView(it) })

    class Binding(@JvmField val c: View)
}
