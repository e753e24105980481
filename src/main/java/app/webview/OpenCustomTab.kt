/*
 * A WebViewEvent carrying a single URL, compared by value as a data class.
 */
package app.webview

data class OpenCustomTab(
    val url: String,
) : WebViewEvent()
