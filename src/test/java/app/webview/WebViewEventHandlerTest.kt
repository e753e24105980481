/*
 * Tests WebViewEventHandler in three of its modes and InsetsListener in two. The mode 4 handler
 * works through a ChallengeWebView, mode 3 through a loading flag, and mode 0 through the lite
 * sheet activity, with AccountCaption recording what reaches it. InsetsListener turns system bar
 * and cutout insets into view padding.
 */
package app.webview

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import challenge.ChallengeWebView
import challenge.ProcessingScreenRecompose
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Screens

@RunWith(RobolectricTestRunner::class)
class WebViewEventHandlerTest {
    /**
     * Main-frame GET request with no gesture or headers; only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun challengeQueryReachesWebViewAndOtherLoadsAreBlocked() {
        val context = RuntimeEnvironment.getApplication()
        val webView = ChallengeWebView(context)
        var clicked: View? = null
        webView.setOnClickListener { clicked = it }
        val handler = WebViewEventHandler(ProcessingScreenRecompose(webView), 4)
        // The challenge URL is not loaded: its query string goes to the web view, and the view's
        // click listener fires with the web view itself.
        assertTrue(handler.shouldOverrideUrlLoading(webView, request("https://EMV3DS/challenge?otp=123456")))
        assertEquals("otp=123456", webView.query)
        assertSame(webView, clicked)
        // Any other load is answered with an empty response; a data URL loads.
        assertNotNull(handler.shouldInterceptRequest(webView, request("https://example.com/image.png")))
        assertNull(handler.shouldInterceptRequest(webView, request("data:text/html,<p>hi</p>")))
        // The blocked load leaves the stored query unchanged.
        assertEquals("otp=123456", webView.query)
        // Mode 3 clears the loading flag when a page finishes.
        val loading = mutableStateOf(true)
        WebViewEventHandler(loading, 3).onPageFinished(webView, "https://example.com")
        assertFalse(loading.value)
        Screens.settle()
    }

    @Test
    fun liteSheetUrlsGoToViewModelAndMissingStateIsAnError() {
        val activity = FinancialConnectionsSheetLiteActivity()
        // AccountCaption records the URLs and errors it receives, which the assertions read back.
        val viewModel = AccountCaption("manifest")
        activity.f = lazyOf(viewModel)
        val handler = WebViewEventHandler(activity, 0)
        val webView = WebView(RuntimeEnvironment.getApplication())
        // A URL is overridden and passed on exactly once.
        assertTrue(handler.shouldOverrideUrlLoading(webView, request("https://bank.example/login")))
        assertEquals(listOf("https://bank.example/login"), viewModel.urls)
        // A null request is not overridden and records nothing.
        assertFalse(handler.shouldOverrideUrlLoading(webView, null as WebResourceRequest?))

        // With the state cleared the URL is still overridden but not passed on; an error with the
        // message "State is null" is recorded instead.
        viewModel.state.value = null
        assertTrue(handler.shouldOverrideUrlLoading(webView, request("https://done.example/cancel")))
        assertEquals(listOf("https://bank.example/login"), viewModel.urls)
        assertEquals("State is null", viewModel.errors.single().first)
    }

    @Test
    fun insetsBecomePadding() {
        val view = View(RuntimeEnvironment.getApplication())
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 40, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 60))
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(10, 0, 0, 0))
            .build()
        // Mode 0 returns the same insets object and pads each side from the combined insets: left
        // 10 from the cutout, top 40, right 0, bottom 60.
        assertSame(insets, InsetsListener(0).onApplyWindowInsets(view, insets))
        assertEquals(listOf(10, 40, 0, 60), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // Mode 2 takes the start padding from the bottom inset and consumes the insets.
        assertSame(WindowInsetsCompat.CONSUMED, InsetsListener(2).onApplyWindowInsets(view, insets))
        assertEquals(listOf(60, 40, 0, 60), listOf(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom))
    }
}
