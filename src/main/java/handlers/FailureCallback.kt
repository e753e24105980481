package handlers

import presentation.state.NetworkingLinkLoginWarmupState
import viewmodel.Async

/** Puts a request's async result into its field of the screen state; kind 8 is the warmup pane's payload. */
class FailureCallback(val kind: Int) : (NetworkingLinkLoginWarmupState, Async<*>) -> NetworkingLinkLoginWarmupState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: NetworkingLinkLoginWarmupState, async: Async<*>): NetworkingLinkLoginWarmupState =
        state.copy(payload = async as Async<NetworkingLinkLoginWarmupState.Payload>)
}
