// Stands in for the payment SDK's bank-connection sheet host activity (not served here): a plain
// activity with its view model (m()); o_2 is its companion, which callers only read.
package com.stripe.android.financialconnections

import androidx.activity.ComponentActivity
import connections.ConnectionsViewModel

open class FinancialConnectionsSheetActivity : ComponentActivity() {
    private val viewModel by lazy { ConnectionsViewModel() }

    /** The sheet's view model. */
    fun m(): ConnectionsViewModel = viewModel

    companion object {
        val o_2: Companion get() = this
    }
}
