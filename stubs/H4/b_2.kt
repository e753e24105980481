// Stands in for Play services' Google Pay button view (PayButton, minified name; the wallet
// library isn't served). Plain: a framed label in the chosen theme and type; it starts no payment.
package H4

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class b_2(context: Context) : FrameLayout(context) {
    /** Lays out frame, row and label; theme 1 is dark, 2 light; type 1..8 picks the label's verb. */
    fun initialize(theme: Int, type: Int, heightPx: Int, allowedPaymentMethods: String) {
        removeAllViews()
        val dark = theme == 1
        val frame = FrameLayout(context)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val label = TextView(context).apply {
            text = listOf("Buy with", "Book with", "Checkout with", "Donate with", "Order with", "Pay with",
                "Subscribe with", "").getOrElse(type - 1) { "" }.plus(" G Pay").trim()
            setTextColor(if (dark) Color.WHITE else Color.BLACK)
            gravity = Gravity.CENTER
        }
        row.addView(label, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, heightPx))
        frame.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, heightPx))
        frame.setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, heightPx))
        contentDescription = label.text
        tag = allowedPaymentMethods
    }
}
