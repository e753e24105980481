// Stands in for the payment SDK's bank-connection sheet activity (not served here): a plain
// activity that hands its screens the shared error reporter; o is its companion, which callers only read.
package com.stripe.android.financialconnections.ui

import androidx.activity.ComponentActivity
import app.dispatch8.ErrorReporter

open class FinancialConnectionsSheetNativeActivity : ComponentActivity() {
    open fun errorReporter(): ErrorReporter = ErrorReporter.INSTANCE

    companion object {
        val o: Companion get() = this
    }
}
