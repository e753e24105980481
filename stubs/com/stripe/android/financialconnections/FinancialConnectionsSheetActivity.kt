// Stands in for the payment SDK's bank-connection sheet host activity (not served here): a plain
// activity; o_2 is its companion, which callers only read.
package com.stripe.android.financialconnections

import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetActivity : ComponentActivity() {
    companion object {
        val o_2: Companion get() = this
    }
}
