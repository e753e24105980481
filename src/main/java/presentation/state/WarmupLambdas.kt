package presentation.state

import kotlin.coroutines.Continuation

/** The warmup pane's initial load (kind 0): the session's merchant and the customer's email. */
class WarmupAction(
    private val viewModel: NetworkingLinkLoginWarmupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val sync = viewModel.getOrFetchSync()
        return NetworkingLinkLoginWarmupState.Payload(sync.merchantName, sync.customerEmail)
    }
}

/** Failure handling of the warmup pane's async fields: kind 0 the payload, 1 disabling networking, 2 continuing. */
class WarmupErrorHandler(
    private val viewModel: NetworkingLinkLoginWarmupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        val message = when (kind) {
            0 -> "Error fetching payload"
            1 -> "Error disabling networking"
            else -> "Error continuing to the sign-in"
        }
        viewModel.handleError.report(message, error, NetworkingLinkLoginWarmupViewModel.pane, displayErrorScreen = true)
    }
}
