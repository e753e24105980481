// Stands in for the payment SDK's lite bank-connection sheet activity (not served here): a plain
// activity holding the progress bar its chrome client drives and f, the lazy view model its web
// client hands URLs to.
package com.stripe.android.financialconnections.lite

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.ComponentActivity

open class FinancialConnectionsSheetLiteActivity : ComponentActivity() {
    lateinit var progressBar: ProgressBar
    var f: Lazy<Any?> = lazy { null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        setContentView(progressBar)
    }
}
