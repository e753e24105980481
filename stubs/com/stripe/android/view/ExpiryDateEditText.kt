// Stands in for the payment SDK's ExpiryDateEditText (com.stripe.android beyond what is served):
// k sets whether the date is shown with separator gaps.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

open class ExpiryDateEditText(context: Context) : EditText(context) {
    var separatorGaps: Boolean = false
        private set

    fun k(gaps: Boolean) {
        separatorGaps = gaps
    }
}
