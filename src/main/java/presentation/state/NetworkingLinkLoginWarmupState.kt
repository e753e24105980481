package presentation.state

import viewmodel.Async

/** State of the warmup pane shown before signing in to a saved account: what it shows and its two actions. */
data class NetworkingLinkLoginWarmupState(
    val payload: Async<Payload> = Async.Uninitialized,
    val disableNetworkingAsync: Async<Unit> = Async.Uninitialized,
    val continueAsync: Async<Unit> = Async.Uninitialized,
) {
    /** Who asks, and the email the customer would sign in with. */
    data class Payload(val merchantName: String?, val email: String?)
}
