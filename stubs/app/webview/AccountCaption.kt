// Stands in for the payment SDK's lite bank-connection sheet view model (not served here), under the
// name app.webview.WebViewEventHandler mode 0 casts to. Plain: it holds the state it is built with and
// the URLs and errors the sheet's web client hands it.
package app.webview

import kotlinx.coroutines.flow.MutableStateFlow

class AccountCaption(initial: Any?) {
    val state = MutableStateFlow(initial)
    val urls = mutableListOf<String>()
    val errors = mutableListOf<Pair<String, Throwable>>()

    fun handleUrl(url: String, state: Any) {
        urls += url
    }

    fun handleError(message: String, throwable: Throwable) {
        errors += message to throwable
    }
}
