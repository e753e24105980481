/*
 * Mirrors WebView load progress onto the activity's progress bar. The bar is shown while progress
 * is below 100 and hidden once it reaches 100.
 */
package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity

class ProgressChromeClient(val activity: FinancialConnectionsSheetLiteActivity) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, progress: Int) {
        with(activity.progressBar) {
            this.visibility = if (progress < 100) View.VISIBLE else View.GONE
            this.progress = progress
        }
    }
}
