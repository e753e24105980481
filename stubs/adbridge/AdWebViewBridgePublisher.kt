// Stands in for an ad SDK's web-view measurement bridge (not served here); plain: it holds the
// bridge's web view weakly.
package adbridge

import android.webkit.WebView
import weakref.ViewReference

open class AdWebViewBridgePublisher(webView: WebView?) {
    var viewReference: ViewReference<WebView> = ViewReference(webView)

    fun getWebView(): WebView? = viewReference.get()
}
