package app.webview

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The lite bank-connection sheet's view model: its state holds the URLs that end the flow. A URL
 * the web view is asked to load ends it (success or cancel URL) or is kept to be opened outside;
 * an error ends it as failed.
 */
class AccountCaption(initial: State?) {
    data class State(val successUrl: String, val cancelUrl: String)

    val state = MutableStateFlow(initial)

    /** "completed", "canceled" or "failed" once the flow ends. */
    val result = MutableStateFlow<String?>(null)
    val externalUrls = mutableListOf<String>()
    var error: Throwable? = null

    fun handleUrl(url: String, state: Any) {
        val current = state as State
        when {
            url.startsWith(current.successUrl) -> result.value = "completed"
            url.startsWith(current.cancelUrl) -> result.value = "canceled"
            else -> externalUrls += url
        }
    }

    fun handleError(message: String, throwable: Throwable) {
        error = IllegalStateException(message, throwable)
        result.value = "failed"
    }
}
