/*
 * One suspend function object holds many unrelated blocks and picks one by the integer kind it was
 * built with. The blocks cover Google Pay results, embedded payment configuration, delayed app
 * teardown, bank sheet analytics and auth, secure storage, React Native promises, 3DS challenge
 * traffic, asset downloads, update locks, bank account attachment and intent confirmation. Each
 * instance keeps three untyped slots (receiver, value, delegate) plus a code, and invoke casts
 * them to the types its kind expects. A kind paired with the wrong slot contents fails with
 * ClassCastException at the first cast. Only kinds 12, 14 and 28 read the argument passed to
 * invoke.
 */
package app.payments.flow

import address.AddressSheet
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.SavedStateHandle
import api.ApiRepository
import assets.AssetDownloader
import assetserrors.AssetDownloadException
import bankcollect.BankAccountCollector
import bankmodel.CollectedAccount
import bankmodel.CollectedResult
import bankmodel.DeferredPaymentConfig
import bankmodel.DeferredSetupConfig
import bankmodel.PaymentIntentConfig
import bankmodel.SessionDetails
import bankmodel.SetupIntentConfig
import challenge.ChallengeAction
import challenge.ChallengeCanceled
import challenge.ChallengeFailed
import challenge.ChallengeProtocolError
import challenge.ChallengeResult
import challenge.ChallengeRuntimeError
import challenge.ChallengeSucceeded
import challenge.ChallengeTimedOut
import challenge.DefaultActionHandler
import challenge.ErrorRequestSender
import challenge.ProtocolErrorResult
import challenge.RequestSender
import challenge.ResponseContext
import challenge.RuntimeErrorResult
import challenge.SuccessResult
import challengedata.ChallengeParseException
import challengedata.ChallengeRequestData
import challengedata.ChallengeResponseData
import challengeresults.timeoutResult
import challengeui.ChallengeViewModel
import challengeui.ResultFilter
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.D_2
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.firebase.messaging.t
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import common.CommonConfiguration
import common.ConfigSnapshot
import compose.FormController
import compose.InputStateCollector
import compose.InputStateCombiner
import config.PresentResult
import configs.toCommonConfiguration
import core.ApiRequestOptions
import core.DefaultAnalyticsExecutor
import embedded.ConfirmationHelper
import embedded.EmbeddedState
import embeddedargs.ConfigureEvent
import embeddedargs.ConfigureFailed
import embeddedargs.ConfigureSucceeded
import embeddedargs.EmbeddedArguments
import embeddedargs.FormSheetAction
import errormodel.ConfirmationError
import errorreport.DefaultErrorReporter
import errorutils.describeError
import expo.modules.securestore.SecureStoreOptions
import expo.modules.updates.db.UpdatesDatabase
import fields.FieldController
import financial.BankSession
import financialanalytics.EventName
import financialanalytics.TrackedEvent
import financialdata.AccountSelector
import financialresult.SheetCancelled
import financialresult.SheetCompleted
import financialresult.SheetFailed
import financialresult.SheetResult
import financialsheet.AuthMode
import financialsheet.OpenAuthFlow
import financialsheet.SheetViewModel
import financialutils.errorParams
import financialutils.hostedAuthUrlFor
import flowcontroller.FailedResult
import flowcontroller.HandlerRegistry
import flowcontroller.IntentConfirmer
import flowcontroller.ResultCallback
import flowresults.FlowResult
import gpay.PaymentDataTask
import host.DelayedHost
import httptasks.PostTask
import images.PaymentOptionImage
import imaging.loadImageBase64
import intents.IdConfirmParams
import intents.IntentModel
import intents.PaymentConfirmParams
import intents.SetupConfirmParams
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URI
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import linkflows.NavigationCollector
import linkmodel.LinkScreenModel
import navigation.LinkNavigator
import org.json.JSONObject
import paymentlauncher.IntentLauncherModel
import reactcollectors.AddressCollector
import reactnative.PaymentPromise
import reactnative.PaymentsModule
import results.AuthHost
import results.ConfirmationOption
import securestore.SecureStorage
import selection.PaymentOptionDisplay
import selection.Selection
import selection.WalletSelection
import setup.IntentFetcher
import sheet.LoadRequest
import signup.SignUpModel
import signupstate.SignUpState
import storage.DatabaseHolder
import tasks.DispatchTask
import threeds.ChallengeReporter
import threeds.SignUpStateSetter
import tracking.TrackedStep
import updates.LaunchNotifier
import updates.ReloadNotifier

/** Suspend blocks of several screens and services; [kind] selects the block to run. */
class SuspendBlock private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val value: Any?,
    private val delegate: Any?,
    private val code: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds any kind from all three slots and leaves code at 0, which only kind 19 reads.
     */
    constructor(receiver: Any?, value: Any?, delegate: Any?, kind: Int) : this(kind, receiver, value, delegate, 0)

    /**
     * Leaves receiver null, so it suits only kinds whose block never reads receiver.
     */
    constructor(value: Any?, delegate: Any?, kind: Int) : this(kind, null, value, delegate, 0)

    /**
     * Fills only delegate; receiver and value stay null for kinds such as 2, 24, 25 and 26.
     */
    constructor(delegate: Any?, kind: Int) : this(kind, null, null, delegate, 0)

    /**
     * Fixes kind 19 so that the given code reaches the FailedResult built for the option's
     * handler.
     */
    constructor(registry: HandlerRegistry, option: ConfirmationOption, error: Throwable, code: Int) :
        this(19, registry, option, error, code)

    /**
     * Fixes kind 18: the block runs first and the callback gets its Result afterwards on the main
     * dispatcher.
     */
    constructor(block: suspend () -> Result<Any?>, confirmer: IntentConfirmer, callback: ResultCallback) :
        this(18, block, confirmer, callback, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = value as GooglePayPaymentMethodLauncherActivity
                // The PaymentDataTask goes to the object from the activity's l(), and the value
                // that comes back is passed to the activity's k().
                val result = activity.l().getResult(delegate as PaymentDataTask)
                activity.k(result)
                Unit
            }
            1 -> {
                val arguments = value as EmbeddedArguments
                val helper = receiver as ConfirmationHelper
                // The confirmation state is cleared before the load starts, so it stays null
                // whether the load succeeds or fails.
                helper.stateHolder.handle.set("CONFIRMATION_STATE_KEY", null)
                val result = helper.loader.load(arguments, delegate as LoadRequest)
                // A failed load skips every selection step and returns ConfigureFailed carrying
                // the load's exception.
                val error = result.exceptionOrNull()
                if (error == null) {
                    val state = result.getOrThrow()
                    val chooser = helper.chooser
                    val metadata = state.metadata
                    val customer = state.customer
                    val paymentMethods = customer?.paymentMethods
                    // The current selection is read straight from the holder's StateFlow value, so
                    // it is a snapshot taken when this block runs.
                    val currentSelection = (helper.selectionHolder.state.selection as StateFlow<*>).value as Selection?
                    val initialSelection = state.selection
                    val configuration = arguments.toCommonConfiguration()
                    val formSheetAction = arguments.formSheetAction
                    val handle = chooser.savedStateHandle as SavedStateHandle
                    var selection: Selection? = null
                    // A loaded selection counts at this point only if wallet config exists and is
                    // available, the selection is a WalletSelection, and the chooser accepts it
                    // for this metadata and these payment methods.
                    if (initialSelection != null) {
                        val walletConfig = metadata.walletConfig
                        selection = if (walletConfig != null && walletConfig.isAvailable() &&
                            initialSelection is WalletSelection &&
                            chooser.canUse(metadata, paymentMethods, initialSelection)
                        ) {
                            initialSelection
                        } else {
                            null
                        }
                    }
                    // With no accepted wallet selection, the earlier selection wins if it is still
                    // usable and the configuration has not changed. For example, a usable earlier
                    // card choice with an equal stored snapshot beats the loaded selection, but a
                    // changed billing config sets it to null here.
                    if (selection == null) {
                        var previous = currentSelection
                        if (previous != null && chooser.canUse(metadata, paymentMethods, previous)) {
                            val previousConfiguration = handle.get<CommonConfiguration>(
                                "DefaultEmbeddedSelectionChooser_PREVIOUS_CONFIGURATION_KEY"
                            )
                            // If no configuration was stored yet, the usable earlier selection is
                            // kept without any comparison.
                            if (previousConfiguration != null) {
                                val previousSnapshot = ConfigSnapshot(
                                    previousConfiguration.billingConfig,
                                    previousConfiguration.cardBrandConfig,
                                    previousConfiguration.layoutConfig
                                )
                                // A changed configuration invalidates the remembered selection.
                                if (previousSnapshot != ConfigSnapshot(
                                        configuration.billingConfig,
                                        configuration.cardBrandConfig,
                                        configuration.layoutConfig
                                    )
                                ) {
                                    previous = null
                                }
                            }
                        } else {
                            previous = null
                        }
                        // When the earlier selection is dropped, the loaded selection is used even
                        // if it failed the wallet test above.
                        selection = previous ?: initialSelection
                    }
                    // If the confirmation provider yields a value and the action is Confirm, the
                    // selection is cleared and the stored keys stay as they were. The next
                    // configure then compares against the older configuration.
                    if ((chooser.confirmationProvider as Provider<*>).get() != null &&
                        formSheetAction == FormSheetAction.Confirm
                    ) {
                        selection = null
                    } else {
                        // The configuration and metadata are stored for the next configure, whose
                        // snapshot comparison reads this configuration key.
                        handle.set("DefaultEmbeddedSelectionChooser_PREVIOUS_CONFIGURATION_KEY", configuration)
                        handle.set("DefaultEmbeddedSelectionChooser_PREVIOUS_PAYMENT_METHOD_METADATA_KEY", metadata)
                    }
                    // The event always carries the freshly loaded metadata with the chosen
                    // selection, which may be null, together with a new empty Bundle.
                    helper.events.emit(
                        ConfigureEvent(EmbeddedState(state.metadata, selection, arguments), customer, Bundle())
                    )
                    ConfigureSucceeded()
                } else {
                    ConfigureFailed(error)
                }
            }
            2 -> {
                val host = delegate as DelayedHost
                // The mutex serializes teardown with other holders of the same lock. join waits
                // for app loading to finish before any listener or delegate is called.
                host.mutex.withLock {
                    host.appLoaded.join()
                    for (listener in host.listeners) {
                        listener.onDestroy(host.activity)
                    }
                    // With no app state, an exception from the delegate's onDestroy leaves this
                    // block. Otherwise it is logged and swallowed.
                    if (host.appState.value == null) {
                        host.delegate.onDestroy()
                    } else {
                        try {
                            host.delegate.onDestroy()
                        } catch (e: Exception) {
                            Log.e(DelayedHost.TAG, "Exception occurred during onDestroy with delayed app loading", e)
                        }
                    }
                }
                Unit
            }
            3 -> {
                val sheet = value as SheetViewModel
                // If the manifest fetch fails, nothing is tracked and the block still returns
                // Unit.
                val result = runCatching { sheet.manifestRepository.getManifest().manifest }
                val sheetResult = delegate as SheetResult
                result.onSuccess { manifest ->
                    val tracker = sheet.analytics
                    val sessionId = manifest.sessionId
                    // Completed and cancelled sheets both log SheetClosed and differ only in
                    // session_result. A failed sheet logs SheetFailed and adds the error
                    // parameters to the map.
                    val event = when (sheetResult) {
                        is SheetCompleted -> TrackedEvent(
                            EventName.SheetClosed,
                            mapOf("las_id" to sessionId, "session_result" to "completed")
                        )
                        is SheetCancelled -> TrackedEvent(
                            EventName.SheetClosed,
                            mapOf("las_id" to sessionId, "session_result" to "cancelled")
                        )
                        is SheetFailed -> TrackedEvent(
                            EventName.SheetFailed,
                            mapOf("las_id" to sessionId, "session_result" to "failure") +
                                errorParams(describeError(null, sheetResult.error))
                        )
                    }
                    // The event runs in a new scope on the tracker's context, so this block
                    // returns without waiting for it to be sent.
                    CoroutineScope(tracker.context).launch(block = DispatchTask(tracker, event, null, 23))
                }
                Unit
            }
            4 -> {
                val sheet = value as SheetViewModel
                // Both failure paths end the sheet with SheetFailed: a failed manifest fetch, or a
                // manifest for which no hosted auth URL can be resolved in the given mode.
                val result = runCatching { sheet.manifestRepository.getManifest() }
                val mode = delegate as AuthMode
                result.onSuccess { response ->
                    val manifest = response.manifest
                    val url = hostedAuthUrlFor(sheet.initialState.configuration, manifest.hostedAuthUrl, mode)
                    if (url != null) {
                        sheet.emitEffect(OpenAuthFlow(manifest, url, 0))
                    } else {
                        val error = IllegalArgumentException("hostedAuthUrl is required to switch to web flow!")
                        sheet.closeWithResult(SheetFailed(error))
                    }
                }
                result.exceptionOrNull()?.let { sheet.closeWithResult(SheetFailed(it)) }
                Unit
            }
            // Returns whatever the storage reads for this key and these options.
            5 -> (receiver as SecureStorage).readItem(value as String, delegate as SecureStoreOptions)
            6 -> {
                val module = receiver as PaymentsModule
                // collect suspends for as long as the events flow keeps running. Null events are
                // dropped before they reach the address collector.
                module.events.filterNotNull().collect(
                    AddressCollector(module, value as AddressSheet, delegate as MutableState<Any?>)
                )
                Unit
            }
            7 -> {
                val promise = value as PaymentPromise
                val option = receiver as PaymentOptionDisplay
                // If the image cannot be encoded, the promise is resolved with a failure map and
                // the block returns early. Each run therefore resolves the promise exactly once.
                val image = try {
                    loadImageBase64(PaymentOptionImage(option.image)) as String
                } catch (e: Exception) {
                    val message = "Failed to process payment option image: ${e.message}"
                    promise.resolve(b_2.p("Failed", message, message, null, null, null))
                    return Unit
                }
                val optionMap = Arguments.createMap()
                optionMap.putString("label", option.label)
                optionMap.putString("image", image)
                // didCancel from the present result is merged next to paymentOption at the top
                // level of the resolved map.
                val extras = mapOf("didCancel" to (delegate as PresentResult).didCancel)
                val resultMap = Arguments.createMap()
                resultMap.putMap("paymentOption", optionMap)
                resultMap.merge(D_2.f0(extras))
                promise.resolve(resultMap)
                Unit
            }
            8 -> {
                val events = (receiver as LinkScreenModel).navigationEvents
                // Suspends while navigation events are delivered to the collector, and returns
                // what collect returns.
                events.collect(NavigationCollector(value as LinkNavigator, delegate as LinkActivity, 12))
            }
            9 -> {
                val requestData = delegate as ChallengeRequestData
                val sender = value as RequestSender
                // The request JSON is encoded and posted with a JOSE content type on the HTTP work
                // context. Any failure, timeouts included, is sent to the error reporter first.
                val response = runCatching {
                    val http = sender.http
                    val body = sender.encode(requestData.toJson())
                    withContext(http.workContext, PostTask(http, body, "application/jose; charset=UTF-8", null, 6))
                }
                response.exceptionOrNull()?.let { (sender.errorReporter as DefaultErrorReporter).reportError(it) }
                val error = response.exceptionOrNull()
                if (error != null) {
                    // A timeout becomes the timeout result for this request. Any other transport
                    // failure becomes a RuntimeErrorResult.
                    return if (error is TimeoutCancellationException) {
                        timeoutResult(requestData)
                    } else {
                        RuntimeErrorResult(error)
                    }
                }
                val httpResponse = response.getOrThrow()
                val processor = sender.responseProcessor
                val content = httpResponse.body
                // A JSON response is not decrypted. Its messageType must be "Erro" to become a
                // protocol error, and anything else is a runtime error.
                if (httpResponse.isJson) {
                    // A plain JSON answer can only be an error message.
                    val json = JSONObject(content)
                    if ("Erro" == json.optString("messageType")) {
                        ProtocolErrorResult(j2_2.U(json))
                    } else {
                        RuntimeErrorResult(
                            IllegalArgumentException("Received a JSON response that was not an Error message.")
                        )
                    }
                } else {
                    // A failed decryption is reported with a redacted copy of the request, and the
                    // code is then chosen in the else branch below.
                    val decrypted = runCatching { processor.p(content) }
                    decrypted.exceptionOrNull()?.let { decryptFailure ->
                        val message = """
                            Failed to process challenge response.

                            CReq = ${ChallengeRequestData.redactedCopy(requestData, null, null, null, 3935)}
                            """.trimIndent()
                        (processor.f as DefaultErrorReporter).reportError(RuntimeException(message, decryptFailure))
                    }
                    val decryptError = decrypted.exceptionOrNull()
                    if (decryptError == null) {
                        val json = decrypted.getOrThrow() as JSONObject
                        val messageVersion = requestData.messageVersion
                        // A decrypted message with messageType "Erro" is turned into a protocol
                        // error before any parsing or ID checks.
                        if ("Erro" == json.optString("messageType")) {
                            ProtocolErrorResult(j2_2.U(json))
                        } else {
                            val parsed = runCatching { E1_2.p(json) }
                            val parseError = parsed.exceptionOrNull()
                            if (parseError == null) {
                                val responseData = parsed.getOrThrow() as ChallengeResponseData
                                // All three transaction IDs must match before the version is
                                // checked. A response with a wrong ID and a wrong version yields
                                // code 301, not 102.
                                if (requestData.sdkTransId == responseData.sdkTransId &&
                                    requestData.serverTransId == responseData.serverTransId &&
                                    requestData.acsTransId == responseData.acsTransId
                                ) {
                                    // Example: a request at version 2.2.0 answered at 2.1.0 gives
                                    // code 102, with the request's own version as the detail.
                                    if (messageVersion != responseData.messageVersion) {
                                        ProtocolErrorResult(
                                            t.g(
                                                requestData,
                                                102,
                                                "Message Version Number received is not valid for the receiving component.",
                                                messageVersion
                                            )
                                        )
                                    } else {
                                        SuccessResult(requestData, responseData, processor.g_2 as ResponseContext)
                                    }
                                } else {
                                    ProtocolErrorResult(
                                        t.g(
                                            requestData,
                                            301,
                                            "Transaction ID received is not valid for the receiving component.",
                                            "The Transaction ID received was invalid."
                                        )
                                    )
                                }
                            } else if (parseError is ChallengeParseException) {
                                // A parse failure of the expected type keeps its own code,
                                // description and detail. Any other exception becomes a
                                // RuntimeErrorResult.
                                ProtocolErrorResult(
                                    t.g(requestData, parseError.code, parseError.description, parseError.detail)
                                )
                            } else {
                                RuntimeErrorResult(parseError)
                            }
                        }
                    } else {
                        // Decryption failures map to code 302, and the exception message becomes
                        // the detail, or an empty string if there is none.
                        ProtocolErrorResult(
                            t.g(
                                requestData,
                                302,
                                "Data could not be decrypted by the receiving system due to technical or other reason.",
                                decryptError.message ?: ""
                            )
                        )
                    }
                }
            }
            10 -> {
                // The prepared body is posted as JSON. Failures are reported but the response is
                // never inspected, so the block returns Unit either way.
                val sender = value as ErrorRequestSender
                val body = delegate as String
                val response = runCatching {
                    val http = sender.http
                    withContext(http.workContext, PostTask(http, body, "application/json; charset=utf-8", null, 6))
                }
                response.exceptionOrNull()?.let { (sender.errorReporter as DefaultErrorReporter).reportError(it) }
                Unit
            }
            11 -> {
                val url = value as URI
                val downloader = receiver as AssetDownloader
                val file = delegate as File
                try {
                    // copyTo uses an 8192 byte buffer and returns the byte count. Both use blocks
                    // close their stream even when the copy throws.
                    val bytes = downloader.openStream(url).use { closeable ->
                        val input = closeable as InputStream
                        FileOutputStream(file).use { output -> input.copyTo(output, 8192) }
                    }
                    // An empty download only logs a warning, and the file's Uri is still returned.
                    if (bytes == 0L) {
                        Log.w(
                            "ExpoAsset",
                            "Asset downloaded to " + file +
                                " is empty. It might be conflicting with another asset, or corrupted."
                        )
                    }
                    Uri.fromFile(file)
                } catch (e: Exception) {
                    // Any exception in this block, including one from Uri.fromFile, is wrapped
                    // with the source URL and the original kept as the cause.
                    throw AssetDownloadException("Unable to download asset from url: " + url.toString(), e)
                }
            }
            12 -> {
                // Suspends until submitState yields the first value that passes the filter, then
                // emits only that value to the LiveData scope.
                val scope = argument as LiveDataScope<Any?>
                val viewModel = delegate as ChallengeViewModel
                scope.emit(viewModel.submitState.flow.first(ResultFilter(2, null, 0)))
                Unit
            }
            13 -> {
                val viewModel = value as ChallengeViewModel
                val liveData = viewModel.challengeResult
                val actionHandler = viewModel.actionHandler
                val action = delegate as ChallengeAction
                val handler = actionHandler as DefaultActionHandler
                // The action is handled on the handler's work context, and its result is then
                // passed to the challenge LiveData through j.
                liveData.j(withContext(handler.workContext, ActionTask(handler, action, null, 16)))
                Unit
            }
            14 -> {
                val selector = value as AccountSelector
                // The configured client secret, the delegate string and the argument set go to the
                // repository, and its result is returned as is.
                selector.accountsRepository.selectAccounts(
                    selector.configuration.clientSecret,
                    null,
                    null,
                    null,
                    null,
                    delegate as String,
                    argument as Set<String>
                )
            }
            // Kinds 15 to 17 share one confirmer and differ only in the params type. Kind 17 wraps
            // a bare id string in IdConfirmParams.
            15 -> (receiver as IntentConfirmer).confirm(value as PaymentConfirmParams, delegate as String)
            16 -> (receiver as IntentConfirmer).confirm(value as SetupConfirmParams, delegate as String)
            17 -> (receiver as IntentConfirmer).confirm(IdConfirmParams(value as String), delegate as String)
            18 -> {
                // The block runs on the caller's context, and only the callback delivery switches
                // to Dispatchers.Main.
                val result = (receiver as suspend () -> Result<Any?>).invoke()
                val callback = delegate as ResultCallback
                withContext(Dispatchers.Main, DispatchTask(result, callback, null, 28))
                Unit
            }
            19 -> {
                // Each run asks the factory for a handler for this option, and the code given at
                // construction is forwarded in the failed result.
                val handler = (receiver as HandlerRegistry).handlerFactory.invoke(value as ConfirmationOption)
                handler.handleResult(FailedResult(ConfirmationError.from(delegate as Throwable), code))
                Unit
            }
            20 -> {
                val session = delegate as BankSession
                val collector = value as BankAccountCollector
                val configuration = collector.configuration
                // Deferred configurations throw straight out of invoke and never reach
                // handleFailure. Only failures from attaching do.
                val attached = when (configuration) {
                    is DeferredPaymentConfig, is DeferredSetupConfig ->
                        throw IllegalStateException("Attach requires client secret")
                    is PaymentIntentConfig -> collector.attacher.attachToPaymentIntent(
                        configuration.secret,
                        session.id,
                        configuration.account,
                        configuration.key
                    )
                    is SetupIntentConfig -> collector.attacher.attachToSetupIntent(
                        configuration.secret,
                        session.id,
                        configuration.account,
                        configuration.key
                    )
                }
                // mapCatching turns an exception raised while building the collected result into a
                // failure, which is then routed to handleFailure.
                attached
                    .mapCatching { intent -> CollectedResult(CollectedAccount(intent, SessionDetails(session), null)) }
                    .onSuccess { collected ->
                        collector.logger.debug("Bank account session attached to intent!!")
                        collector.emitResult(collected)
                    }
                    .onFailure { collector.handleFailure(it) }
                Unit
            }
            21 -> {
                val collector = value as BankAccountCollector
                val configuration = collector.configuration
                val clientSecret = configuration.clientSecret()
                // Without a client secret no intent is fetched. The mapping function receives null
                // and a result is still emitted.
                val result: Result<IntentModel?> = if (clientSecret == null) {
                    Result.success(null)
                } else {
                    collector.retriever.retrieveIntent(configuration.apiKey(), configuration.accountId(), clientSecret)
                }
                result
                    .onFailure { collector.handleFailure(it) }
                    .onSuccess { intent ->
                        val toAccount = delegate as (IntentModel?) -> CollectedAccount
                        collector.emitResult(CollectedResult(toAccount.invoke(intent)))
                    }
                Unit
            }
            22 -> {
                val state = value as MutableState<Any?>
                val controller = receiver as FormController
                // drop(1) skips the first input value, so only later changes are combined. combine
                // waits until each of the three flows has emitted once. collectLatest cancels an
                // unfinished collector run when a newer combined value arrives.
                combine(
                    controller.inputValues.drop(1),
                    controller.enabledState,
                    controller.errorState,
                    InputStateCombiner(state, null)
                ).collectLatest(InputStateCollector(delegate as FieldController, state, null))
                Unit
            }
            23 -> {
                // Retrieves the object for this id with the fetcher's request options and returns
                // the repository's result.
                val fetcher = receiver as IntentFetcher
                val repository = fetcher.repository
                val id = value as String
                (repository as ApiRepository).retrieve(id, fetcher.requestOptions())
            }
            24 -> {
                val notifier = delegate as LaunchNotifier
                // Completion happens at most once. Once launched is complete, later calls do
                // nothing, even with a null launcher.
                notifier.mutex.withLock {
                    if (!notifier.launched.isCompleted) {
                        if (notifier.launcher == null) {
                            // Throwing inside withLock still releases the mutex, and launched
                            // stays incomplete so a later call can complete it.
                            throw AssertionError(
                                "UpdatesController.notifyController was called with a null launcher, which is an error. This method should only be called when an update is ready to launch."
                            )
                        }
                        notifier.launched.complete(Unit)
                    }
                }
                Unit
            }
            25 -> {
                val notifier = delegate as ReloadNotifier
                // Under the lock the completion is idempotent: the first call completes it and
                // repeated calls change nothing.
                notifier.mutex.withLock {
                    if (!notifier.completed.isCompleted) {
                        notifier.completed.complete(Unit)
                    }
                }
                Unit
            }
            26 -> {
                val holder = delegate as DatabaseHolder
                (holder.lock as Mutex).withLock { holder.database as UpdatesDatabase }
            }
            27 -> {
                val result = value as ChallengeResult
                val reporter = delegate as ChallengeReporter
                // Succeeded and failed results both send the Completed event. Protocol and runtime
                // errors send Errored with no UI type code.
                when (result) {
                    is ChallengeSucceeded -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createChallengeEvent(
                            PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted,
                            result.uiTypeCode
                        )
                    )
                    is ChallengeFailed -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createChallengeEvent(
                            PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted,
                            result.uiTypeCode
                        )
                    )
                    is ChallengeCanceled -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createChallengeEvent(
                            PaymentAnalyticsEvent.Auth3ds2ChallengeCanceled,
                            result.uiTypeCode
                        )
                    )
                    is ChallengeProtocolError -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeErrored)
                    )
                    is ChallengeRuntimeError -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2ChallengeErrored)
                    )
                    is ChallengeTimedOut -> (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                        reporter.analyticsFactory.createChallengeEvent(
                            PaymentAnalyticsEvent.Auth3ds2ChallengeTimedOut,
                            result.uiTypeCode
                        )
                    )
                }
                // Every result also sends a Presented event after the outcome event, using an
                // empty code when there is no UI type.
                val uiType = result.uiType()
                (reporter.analyticsExecutor as DefaultAnalyticsExecutor).executeAsync(
                    reporter.analyticsFactory.createChallengeEvent(
                        PaymentAnalyticsEvent.Auth3ds2ChallengePresented,
                        uiType?.code ?: ""
                    )
                )
                val options = ApiRequestOptions(result.intentData().apiKey, result.intentData().accountId, 4)
                // Outcome code of the flow: 1 succeeded, 2 failed, 3 canceled, 4 timed out.
                val status = if (reporter.awaitCompletion(result, options, 3)) {
                    when (result) {
                        is ChallengeSucceeded -> 1
                        is ChallengeFailed -> 2
                        is ChallengeCanceled -> 3
                        is ChallengeProtocolError, is ChallengeRuntimeError -> 2
                        is ChallengeTimedOut -> 4
                    }
                } else {
                    2
                }
                // The flow result takes its client secret from the intent data and its account
                // from the request options built above.
                FlowResult(result.intentData().clientSecret, status, null, false, null, options.accountId, 60)
            }
            28 -> {
                val setState = delegate as SignUpStateSetter
                val model = value as SignUpModel
                val email = argument as String?
                if (email == null || email.isBlank()) {
                    setState.invoke(model.config.defaultState)
                    return Unit
                }
                // The delay debounces typing: if this coroutine is cancelled while waiting, the
                // state stays unchanged and no lookup runs.
                delay(model.debounceMillis)
                setState.invoke(SignUpState.VerifyingEmail)
                model.lookupEmail(email)
                Unit
            }
            else -> {
                // Kinds outside 0 to 28 land here. The saved state is marked as started, with no
                // confirm action pending, before timing starts and the authenticator is looked up.
                val intent = value as IntentModel
                val launcher = receiver as IntentLauncherModel
                val handle = launcher.savedStateHandle
                handle.set("key_has_started", true)
                handle.set("confirm_action_requested", false)
                launcher.durationTracker.start(TrackedStep.PaymentLauncher)
                val authenticator = launcher.authenticatorRegistry.getAuthenticator(intent)
                val host = delegate as AuthHost
                val options = launcher.optionsProvider.get() as ApiRequestOptions
                // The authenticator comes from the registry for this particular intent and runs
                // with the host and the current request options.
                authenticator.authenticate(host, intent, options)
                Unit
            }
        }
    }
}
