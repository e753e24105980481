/*
 * One factory builds many different objects: the constructor's kind picks a branch of get(), and
 * that branch reads providerA and providerB and casts their values to the types it needs. Kinds 0
 * to 28 each build a fixed type, and any other value, negatives included, builds a RequestRouter.
 * The casts are unchecked at compile time, so a provider wired to the wrong kind fails only when
 * get() runs. No state is kept between calls, and every get() builds a new instance.
 */
package app.payments

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import apiclient.ApiSettings
import cardreader.CardReaderRef
import com.stripe.android.link.NativeLinkActivityContract
import com.stripe.android.link.WebLinkActivityContract
import config.PaymentConfig
import confirmation.ConfirmationHandler
import app.di.ConfirmationViewModel
import core.Analytics
import core.ApiVersion
import app.di2.Dependencies
import endpoints.StripeApiEndpoints
import errors.ErrorReporter
import errors.RequestRouter
import app.payments.flow.GooglePayConfig
import app.payments.flow.PaymentsClientFactory
import dagger.internal.Factory
import javax.inject.Provider
import app.paymentsheet.coroutines.LinkActivityContractHelper
import app.paymentsheet.coroutines.PaymentDelegate
import networking.ChallengeRepository
import networking.DelegatingRepository
import networking.NetworkCall
import networking.NetworkClientRef
import networking.NetworkEngine
import networking.NetworkRequestRunner
import paymentconfig.PaymentConfigRef
import paymentui.PaymentViewModelFactory
import repository.CardRepository
import repository.CustomerRepository
import repository.FinancialConnectionsRepository
import repository.PaymentIntentRepository
import repository.PaymentMethodRepository
import repository.PaymentRepository
import repository.SetupIntentRepository
import requests.ApiRequestFactory
import savedstate.ConfigHolderRef
import savedstate.HandleRef
import savedstate.LinkApiClient
import savedstate.PaymentApiClient
import savedstate.SavedStateRepository
import savedstate.SavedStateStore
import scope.WorkScope
import app.payments.parts.ComposeStateHolder
import app.injection.ApiKeyProvider
import app.injection.LoggerRef
import app.injection.TerminalRepository
import app.pane.ConfigRef
import app.payments.parts.TerminalViewModelFactory
import app.payments.parts.ViewHolderTag
import wallet.ClientApis
import wallet.ClientOptions
import wallet.ClientOptionsBuilder
import wallet.GooglePayClient
import kotlin.coroutines.CoroutineContext

/**
 * kind is fixed for the life of the instance, while both providers are queried again on each
 * get(), so results follow whatever the providers return at that moment.
 */
class DependencyProvider(
    val providerA: Provider<*>,
    val providerB: Provider<*>,
    val kind: Int
) : Factory<Any> {
    /**
     * A provider that yields the wrong type for this kind throws ClassCastException here, not when
     * the factory is constructed.
     */
    override fun get(): Any {
        return when (kind) {
            // This is the only branch that passes providerB itself instead of calling get(), so
            // ComposeStateHolder receives the Provider and not a launcher value.
            0 -> ComposeStateHolder(
                context = providerA.get() as Context,
                launcher = providerB
            )
            1 -> TerminalRepository(
                apiClient = providerA.get() as ApiKeyProvider,
                logger = providerB.get() as LoggerRef
            )
            2 -> TerminalViewModelFactory(
                logger = providerA.get() as LoggerRef,
                scope = providerB.get() as ConfigRef
            )
            // Both values are cast to () -> Unit, which picks this two-callback constructor
            // rather than the string one used by kind 15.
            3 -> DelegatingRepository(
                providerA.get() as () -> Unit,
                providerB.get() as () -> Unit
            )
            4 -> ChallengeRepository(
                client = providerA.get() as Analytics,
                dispatcher = providerB.get() as CoroutineContext
            )
            5 -> SavedStateRepository(
                manager = providerA.get() as SavedStateHandle,
                loggingProvider = providerB.get() as Analytics
            )
            6 -> SavedStateStore(
                savedStateHandle = providerA.get() as SavedStateHandle,
                error = providerB.get() as Analytics
            )
            7 -> PaymentViewModelFactory(
                dataSource = providerA.get() as Analytics,
                appLifecycleProvider = providerB.get() as PaymentConfigRef
            )
            // The environment comes from GooglePayConfig and is copied into the client options,
            // and the context is taken from PaymentsClientFactory rather than injected directly.
            8 -> {
                val config = providerA.get() as GooglePayConfig
                val factory = providerB.get() as PaymentsClientFactory

                val environment = config.environment
                val optionsBuilder = ClientOptionsBuilder()
                optionsBuilder.setEnvironment(environment.value)
                val options = ClientOptions(optionsBuilder)

                // The second argument is null and the API handle and settings are constants, so
                // only the context and environment change with the injected inputs.
                GooglePayClient(
                    factory.context,
                    null,
                    ClientApis.wallet,
                    options,
                    ApiSettings.DEFAULT
                )
            }
            9 -> ConfirmationViewModel(
                executor = providerA.get() as ConfirmationHandler,
                errorMessageTranslator = providerB.get() as WorkScope
            )
            10 -> Dependencies(
                providerA.get() as ConfirmationHandler,
                providerB.get() as core.PaymentStateHolder
            )
            11 -> ViewHolderTag(
                providerA.get() as CardReaderRef,
                providerB.get() as Analytics
            )
            12 -> NativeLinkActivityContract(
                providerA.get() as String,
                providerB.get() as LinkActivityContractHelper
            )
            13 -> WebLinkActivityContract(
                providerA.get() as PaymentDelegate,
                providerB.get() as ErrorReporter
            )
            // Unlike kinds 27 and 28, this request factory uses an injected client and the
            // version's code(), and passes null where those kinds pass
            // StripeApiEndpoints.cookieStore.
            14 -> {
                val apiVersion = providerA.get() as ApiVersion
                val clientRef = providerB.get() as NetworkClientRef
                val version = apiVersion.code()

                ApiRequestFactory(clientRef, version, null)
            }
            // providerB may yield null because it is cast to String?, but a null from providerA
            // fails the non-null String cast, and 4 is passed as a fixed third argument.
            15 -> DelegatingRepository(
                providerA.get() as String,
                providerB.get() as String?,
                4
            )
            16 -> PaymentMethodRepository(
                stripeRepository = providerA.get() as PaymentApiClient,
                testLeakGuardian = providerB.get() as PaymentConfig
            )
            // Kinds 17 and 20 build PaymentRepository from the same two types in opposite order,
            // and that order decides which constructor Kotlin resolves.
            17 -> PaymentRepository(
                providerA.get() as PaymentConfig,
                providerB.get() as PaymentApiClient
            )
            // Kinds 18, 22 and 25 take identical inputs, so only the trailing 0, 1 or 2 passed to
            // CustomerRepository tells their results apart.
            18 -> CustomerRepository(
                providerA.get() as HandleRef,
                providerB.get() as PaymentConfig,
                0
            )
            19 -> SetupIntentRepository(
                factory = providerA.get() as HandleRef,
                taskRunner = providerB.get() as PaymentConfig
            )
            20 -> PaymentRepository(
                providerA.get() as PaymentApiClient,
                providerB.get() as PaymentConfig
            )
            21 -> PaymentIntentRepository(
                stripeRepository = providerA.get() as PaymentConfig,
                extrasProvider = providerB.get() as PaymentApiClient
            )
            22 -> CustomerRepository(
                providerA.get() as HandleRef,
                providerB.get() as PaymentConfig,
                1
            )
            // This builds the same class as kind 11, but from LinkApiClient and PaymentConfig
            // instead of CardReaderRef and Analytics.
            23 -> ViewHolderTag(
                providerA.get() as LinkApiClient,
                providerB.get() as PaymentConfig
            )
            24 -> CardRepository(
                store = providerA.get() as PaymentConfig,
                verifier = providerB.get() as ConfigHolderRef
            )
            25 -> CustomerRepository(
                providerA.get() as HandleRef,
                providerB.get() as PaymentConfig,
                2
            )
            26 -> FinancialConnectionsRepository(
                stripeRepository = providerA.get() as PaymentApiClient,
                signatureVerifier = providerB.get() as PaymentConfig
            )
            // A request factory is wrapped around a new NetworkRequestRunner on the injected
            // coroutine context, and the version and cookie store come from StripeApiEndpoints
            // instead of from providers.
            27 -> {
                val client = providerA.get() as Analytics
                val dispatcher = providerB.get() as CoroutineContext

                val versionUrl = StripeApiEndpoints.version
                val cookieManager = StripeApiEndpoints.cookieStore

                // Each get() makes a separate runner, and the 14 passed to it is fixed.
                val apiClient = NetworkRequestRunner(dispatcher, client, 14)

                ApiRequestFactory(apiClient, versionUrl, cookieManager)
            }
            // This is built the same way as kind 27, so each call returns a new, separate instance
            // of the same shape.
            28 -> {
                val client = providerA.get() as Analytics
                val dispatcher = providerB.get() as CoroutineContext

                val versionUrl = StripeApiEndpoints.version
                val cookieManager = StripeApiEndpoints.cookieStore

                val apiClient = NetworkRequestRunner(dispatcher, client, 14)

                ApiRequestFactory(apiClient, versionUrl, cookieManager)
            }
            else -> RequestRouter(
                delegate = providerA.get() as NetworkEngine,
                engine = providerB.get() as NetworkCall
            )
        }
    }
}
