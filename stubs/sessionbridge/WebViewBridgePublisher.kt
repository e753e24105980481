// Stands in for an ad SDK's session web-view bridge (not served here); plain: it holds the
// bridge's web view weakly.
package sessionbridge

import android.webkit.WebView
import weakref.ViewReference

open class WebViewBridgePublisher(webView: WebView?) {
    var viewReference: ViewReference<WebView> = ViewReference(webView)

    fun getWebView(): WebView? = viewReference.get()
}
