/*
 * Runs Tap to Pay reader discovery through the Stripe Terminal SDK, initializing the terminal at
 * construction if the holder reports it isn't yet. execute moves to the work context and suspends
 * in awaitDiscovery, which starts discovery with a lazily built configuration and attaches a
 * cancellation handler holding the discovery Cancelable. A SecurityException from discovery is
 * sent to the error reporter and analytics and fails the suspended call. The configuration asks
 * for simulated discovery only when the app is debuggable and not in live mode.
 */
package app.payments

import analytics.Analytics
import android.content.Context
import android.content.pm.ApplicationInfo
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import errors.ErrorMapper
import holders.ComposeStateHolder
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import reporting.ErrorEvent
import reporting.ErrorReporter
import store.StateStore
import store.StateStoreFactory

class TapToAddManager(
    context: Context,
    val workContext: CoroutineContext,
    val paymentConfiguration: Provider<*>,
    val errorReporter: ErrorReporter,
    val terminalHolder: TerminalProvider,
    val eventLogger: Analytics,
    discoveryConfigFactoryProvider: ComposeStateHolder,
) : PaymentCheck, TerminalListener, TapToPayReaderListener {

    /**
     * Built on the first read of discoveryConfiguration, so the payment configuration and
     * application flags are read only when discovery first starts.
     */
    val discoveryConfig =
        lazy { createDiscoveryConfiguration(discoveryConfigFactoryProvider) }
    var pendingContinuation: kotlinx.coroutines.CancellableContinuation<*>? = null
    val stateStore: StateStore = StateStoreFactory.create()

    /**
     * Checking first means a later manager built on the same holder does not initialize the
     * terminal again.
     */
    init {
        if (!terminalHolder.isTerminalInitialized()) {
            terminalHolder.initialize(context, ConnectionTokenProviderImpl())
        }
    }

    override suspend fun execute() {
        withContext(workContext) {
            awaitDiscovery()
        }
    }

    /**
     * This block resumes the caller itself only with a failure; otherwise the call stays suspended
     * until resumed elsewhere or cancelled.
     */
    suspend fun awaitDiscovery(): Any? = suspendCancellableCoroutine { continuation ->
        try {
            val terminal = terminalHolder.getTerminal()
            val discoveryCancelable = terminal.discoverReaders(
                discoveryConfiguration,
                DiscoveryListenerImpl(),
                CallbackAdapter(),
            )
            // Registered only after discoverReaders returns, so if that call throws no
            // cancellation handler is attached.
            continuation.invokeOnCancellation(CancelHandler(discoveryCancelable, this))
        } catch (e: SecurityException) {
            // Reported under the location-permissions failure event before the exception is handed
            // back to the caller through the continuation.
            logConnectionError(e, ErrorEvent.TAP_TO_ADD_LOCATION_PERMISSIONS_FAILURE)
            continuation.resumeWith(Result.failure(e))
        }
    }

    val discoveryConfiguration: DiscoveryConfiguration.TapToPayDiscoveryConfiguration
        get() = discoveryConfig.value

    /**
     * The error goes both to the error reporter, mapped by ErrorMapper, and to analytics as a text
     * message.
     */
    fun logConnectionError(error: RuntimeException, event: ErrorEvent) {
        LinkedHashMap<String, Any>()
        errorReporter.report(event, ErrorMapper.from(error))
        eventLogger.log("TapToAddConnectionError: $error")
    }

    /**
     * Returns false unconditionally, whatever the terminal's state.
     */
    override fun isSupported(): Boolean = false

    companion object {
        @JvmStatic
        fun createDiscoveryConfiguration(
            paymentConfigurationProvider: ComposeStateHolder,
        ): DiscoveryConfiguration.TapToPayDiscoveryConfiguration {
            val isLiveMode = ((paymentConfigurationProvider.provider as Provider<*>)
                .get() as f8.PaymentConfiguration).s0()
            // Non-zero only when the FLAG_DEBUGGABLE bit is set in the app's flags.
            val debugFlag =
                (paymentConfigurationProvider.context as android.content.Context)
                    .applicationInfo.flags and
                    ApplicationInfo.FLAG_DEBUGGABLE
            // Both conditions are required; e.g. a debuggable app in live mode still gets false.
            return DiscoveryConfiguration.TapToPayDiscoveryConfiguration(
                !isLiveMode && debugFlag != 0,
            )
        }
    }
}
