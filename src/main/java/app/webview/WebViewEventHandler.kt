/*
 * A WebViewClient whose callbacks branch on a mode fixed at construction, with an untyped target
 * that each mode casts to the object it needs. Modes 1 and 2 detach a bridge publisher when its
 * renderer dies, and mode 3 clears a loading flag when a page finishes. Mode 4 checks every
 * request for challenge URLs and blocks non-data loads, while mode 0 forwards navigations to a
 * view model. Other modes fall back to the default WebViewClient behaviour, and a target of the
 * wrong type for the mode throws ClassCastException.
 */
package app.webview

import adbridge.AdWebViewBridgePublisher
import android.net.Uri
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import challenge.ChallengeWebView
import challenge.ProcessingScreenRecompose
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import sessionbridge.WebViewBridgePublisher
import threeds.ChallengeViewHolder
import weakref.ViewReference
import java.util.Locale

/**
 * The target is mutable, and the mode defaults to 4.
 */
public class WebViewEventHandler(
    var target: Any? = null,
    val mode: Int = 4) : WebViewClient() {


    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail,
    ): Boolean {
        when (mode) {
            1 -> {
                // On renderer loss, modes 1 and 2 log, detach the bridge only if it holds this
                // exact WebView (reference equality), then destroy the view.
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view)
                val publisher = target as WebViewBridgePublisher
                if (publisher.getWebView() === view) {
                    Log.w(
                        "NativeBridge",
                        "Deallocating the Native bridge as it is unusable. No further events will be generated for this session."
                    )
                    // Swapping in an empty ViewReference drops the publisher's hold on the dead
                    // view.
                    publisher.viewReference = ViewReference(null)
                }
                view.destroy()
            }

            2 -> {
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view)
                val publisher = target as AdWebViewBridgePublisher
                if (publisher.getWebView() === view) {
                    Log.w(
                        "NativeBridge",
                        "Deallocating the Native bridge as it is unusable. No further events will be generated for this session."
                    )
                    publisher.viewReference = ViewReference(null)
                }
                view.destroy()
            }

            else -> {
                return super.onRenderProcessGone(
                    view, detail
                )
            }
        }
        // Returning true tells the WebView the crash was handled, so the app process is not
        // killed. The default path returns false instead.
        return true

    }


    override fun onPageFinished(view: WebView?, s: String?) {
        when (mode) {
            // In mode 3 the target is a Compose MutableState, and it is set to false whenever any
            // page finishes.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val loading = target as MutableState<Boolean>
                loading.value = false
            }

            else -> {
                super.onPageFinished(view, s)
            }
        }
    }

    fun handleChallengeUri(uri: Uri) {
        val url: String = uri.toString()
        if (url.lowercase(Locale.ENGLISH).startsWith("https://emv3ds/challenge", false)) {
            // A null target skips the callback. A non-null target must also be a
            // ChallengeViewHolder whose webView is a ChallengeWebView.
            val target = this.target as ProcessingScreenRecompose?
            if (target != null) {
                val query: String? = uri.query
                val webView = (target as ChallengeViewHolder).webView as ChallengeWebView
                // A missing query becomes an empty string before the click listener fires on the
                // challenge view.
                webView.query = query ?: ""
                webView.clickListener?.onClick(webView)
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
       return when(mode) {
            4 -> {
                // This runs for every intercepted request, not only top-level navigations. A null
                // request throws NullPointerException here.
                handleChallengeUri(request!!.url)
                // Only data URLs are loaded; every other request gets an empty response
                if (URLUtil.isDataUrl(request.url.toString())) {
                    super.shouldInterceptRequest(view, request)
                } else {
                     // A response with null MIME type, encoding and stream, so the WebView
                     // receives no content for this request.
                     WebResourceResponse(
                        null,
                        null,
                        null
                    )
                }
            }
            else -> {
                super.shouldInterceptRequest(view, request)

            }
        }

    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        return when (mode) {
            0 -> {
                // In mode 0 the target must be the lite sheet activity, and activity.f.value must
                // be an AccountCaption.
                val activity = this.target as FinancialConnectionsSheetLiteActivity
                val url = request?.url
                // A null URL returns false, so the WebView loads the request itself. Otherwise the
                // method returns true, so the WebView never navigates and the view model handles
                // the URL.
                if (url != null) {
                    val viewModel = activity.f.value as AccountCaption
                    val urlString = url.toString()
                    val handleState: (Any) -> Unit = { state -> viewModel.handleUrl(urlString, state) }
                    // requireNotNull throws IllegalArgumentException when the state is null.
                    // runCatching turns that, or any exception from handleUrl, into a handleError
                    // call instead of letting it escape the callback.
                    runCatching {
                        handleState(requireNotNull(viewModel.state.value))
                    }.exceptionOrNull()?.let { error ->
                        viewModel.handleError("State is null", error)
                    }
                    true
                } else {
                    false
                }
            }

            4 -> {
                // Mode 4 cancels every navigation after checking it for a challenge URL.
                handleChallengeUri(request!!.url)
                return true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
