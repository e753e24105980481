// Stands in for the payment SDK's CardNumberEditText (com.stripe.android beyond what is served):
// plain, a text field that keeps the eligibility flag S sets.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

open class CardNumberEditText(context: Context) : EditText(context) {
    var eligible: Boolean = false
        private set

    fun S(state: Boolean) {
        eligible = state
    }
}
