/*
 * Groups suspend steps run against one view model. They emit on the back-stack flow, load the
 * payment element with the args and the session's restore flag, load sheet state, and collect
 * tap-to-add results and session changes.
 */
package app.repository2

import app.loader.LoadMetadata
import app.loader.PaymentSheetConfigurationWrapper
import app.tasks.StateSuspendLambda
import kotlinx.coroutines.flow.collectLatest

internal class PaymentSheetCoroutine(
    private val viewModel: AutofillReporter
) {
    suspend fun run() {
        viewModel.backStackFlow.emit(Unit)
    }

    suspend fun observeSavedPaymentMethodResult() = with(viewModel) {
        paymentElementLoader.load(
            args.initializationMode,
            PaymentSheetConfigurationWrapper(args.configuration),
            LoadMetadata(sessionState.isRestored, args.initializedViaCompose),
        )
    }

    suspend fun observeSharedPaymentLauncher() {
        viewModel.loadPaymentSheetState()
    }

    /**
     * collect on the results flow is typed Nothing, so this never returns normally; each result
     * goes to the kind-0 collector.
     */
    suspend fun collectHandleNewLaunchWithPaymentMethodAction(): Nothing {
        viewModel.tapToAddHelper.results.collect(PaymentSheetCollector(viewModel, 0))
    }

    suspend fun processPaymentMethods() {
        // collectLatest cancels the block still running for an earlier change as soon as a newer
        // one arrives.
        @Suppress("UNCHECKED_CAST")
        viewModel.sessionState.changes.collectLatest(
            StateSuspendLambda(viewModel, null, 10) as suspend (Any?) -> Unit
        )
    }
}
