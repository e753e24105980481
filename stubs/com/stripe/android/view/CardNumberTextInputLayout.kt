// Stands in for the payment SDK's CardNumberTextInputLayout (com.stripe.android beyond what is
// served): a frame whose first child is the paste layout holding the card number field, and the
// progress view G0, which its first layout moves into the paste layout (CardLayoutChangeListener).
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout
import app.payments.ui.AnimatedProgressView
import app.payments.ui.CardLayoutChangeListener

open class CardNumberTextInputLayout(context: Context) : FrameLayout(context) {
    @JvmField
    val G0: AnimatedProgressView = AnimatedProgressView(context, null, 0)

    init {
        val pasteLayout = FrameLayout(context)
        pasteLayout.addView(CardNumberEditText(context))
        addView(pasteLayout)
        addView(G0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addOnLayoutChangeListener(CardLayoutChangeListener(this))
    }
}
