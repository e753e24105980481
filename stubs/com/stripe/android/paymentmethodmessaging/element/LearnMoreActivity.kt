// Stands in for the payment SDK's "learn more" sheet activity (payment method messaging, not served here):
// a plain activity whose companion holds its two sheet backgrounds and whose k() draws the page it is handed.
package com.stripe.android.paymentmethodmessaging.element

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.lambdas.runComposable
import learnmore.DisplayMode

open class LearnMoreActivity : ComponentActivity() {
    /** The page at [url] in a WebView under a close button; [mode] names the sheet's look. */
    fun k(url: String, mode: DisplayMode, onClose: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                TextButton(onClick = onClose) { Text("Close") }
                AndroidView(factory = { context -> WebView(context).apply { loadUrl(url) } })
            }
        }

    companion object {
        /** The dark sheet's background. */
        val l: Color = Color(0xFF1A1A1A)
        /** The flat sheet's background. */
        val m: Color = Color(0xFFF5F5F5)
    }
}
