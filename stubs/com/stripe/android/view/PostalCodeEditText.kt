// Stands in for the payment SDK's PostalCodeEditText (com.stripe.android beyond what is served):
// l sets the hint from a string resource, j makes the field numeric.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.widget.EditText

open class PostalCodeEditText(context: Context) : EditText(context) {
    fun l(hintRes: Int) {
        hint = context.getString(hintRes)
    }

    fun j() {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
