package webui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.lambdas.runComposable
import web.WebState

/** A web pane: its title and subtitle, and a WebView that loads the state's page. */
object WebViews {
    @JvmStatic
    fun show(state: WebState, title: String, subtitle: String, userAgent: String, composer: Composer, changed: Int) =
        composer.runComposable {
            Column {
                Text(title)
                Text(subtitle)
                AndroidView(factory = { context -> WebView(context).apply { settings.userAgentString = userAgent; loadUrl(state.url) } })
            }
        }
}
