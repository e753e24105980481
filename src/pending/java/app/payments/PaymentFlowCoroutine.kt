/*
 * Packs many unrelated suspend bodies into one function object. Each constructor stores its
 * arguments in the five positional slots together with a mode number. invoke dispatches on that
 * mode to a private method, which casts the slots back to the types it needs. The caller's single
 * argument is used only by some bodies: as a CoroutineScope for modes 2 and 4, as a Set for mode
 * 10, and as a NavigationCommand for any mode not listed. Several bodies serialize their work on a
 * mutex owned by another object, and several others return failures as a Result value instead of
 * throwing.
 */
package app.payments

import Qi.P_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.analytics.AnalyticsEvent
import app.analytics.EventReporter
import app.assets.UpdateAsset
import app.auth.AuthFlowLauncher
import app.auth.LaunchResultFlow
import app.bottomsheet.SheetController
import app.bridge.PaymentElementManager
import app.bridge.PaymentSheetManager
import app.challenge.ChallengeResultHandler
import app.challenge.ChallengeViewModel
import app.challenge.FinishChallenge
import app.challenge.NeedsChallenge
import app.challenge.StartFallback
import app.collect.RequestCollector
import app.config.UpdatesConfig
import app.connections.CancelFlowLambda
import app.connections.ConnectionsSheetState
import app.connections.ConnectionsSheetViewModel
import app.consumer.ConsumerLookup
import app.core.ApiError
import app.custompayment.CustomPaymentCanceled
import app.custompayment.CustomPaymentCompleted
import app.custompayment.CustomPaymentFailed
import app.custompayment.CustomPaymentResult
import app.customersheet.CustomerSheetLoader
import app.customersheet.GooglePayOption
import app.customersheet.GooglePaySource
import app.customersheet.LinkSource
import app.customersheet.RedirectReducer
import app.customersheet.SavedMethodOption
import app.customersheet.SavedMethodSource
import app.customersheet.SelectedOption
import app.customersheet.SelectionFailed
import app.customersheet.SelectionLoaded
import app.customersheet.SelectionSource
import app.customersheet.SheetArgs
import app.customersheet.SheetResult
import app.errors.ErrorEvent
import app.events.StateChange
import app.exposure.ExposureContext
import app.holdback.HoldbackLogger
import app.link.BillingInfo
import app.link.PaymentDetailsCreateParams
import app.link.PaymentMethodParams
import app.link.SessionInfo
import app.linkdata.LinkRepository
import app.loading.SerialLoader
import app.methods.CustomMethodInfo
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import app.navigation.NavigationCommand
import app.navigation.NavigationReady
import app.overlay.LoadingOverlay
import app.requests.LoadRequest
import app.results.FailedResult
import app.routing.NavOptionsSetup
import app.runner.LockedRunner
import app.selection.GooglePaySelection
import app.selection.SavedGooglePay
import app.selection.SavedLink
import app.selection.SavedMethodSelection
import app.selection.SavedNone
import app.selection.SavedPaymentMethod
import app.selection.SavedSelection
import app.state.RetainedProperty
import app.threeds.CompleteChallenge
import app.threeds.LaunchChallenge
import app.updates.UpdateDownloader
import app.viewmodel.StateViewModel
import app.webflow.WebFlowReducer
import com.facebook.react.uimanager.D_2
import com.google.android.gms.internal.measurement.K1
import com.reactnativestripesdk.StripeSdkModule
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import expo.modules.updates.db.UpdatesDatabase
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Several coroutine bodies sharing one class: [mode] picks the body, and the five slots
 * hold the values that body captured.
 */
class PaymentFlowCoroutine private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Mode 0 needs only the manager, which is kept in the second slot; the other slots stay null.
     */
    constructor(manager: TapToAddManager) : this(0, null, manager, null, null, null)

    /**
     * Mode 1 puts the view model in the first slot, the reducer in the second, the retained value
     * in the third and the block to run in the fourth.
     */
    constructor(
        viewModel: StateViewModel,
        reducer: Function2<*, *, *>,
        retainValue: RetainedProperty,
        block: suspend () -> Any?,
    ) : this(1, viewModel, reducer, retainValue, block, null)

    /**
     * Mode 2 puts the loader and args in the third and fourth slots, so loadSelection reads those
     * slots and not the first two.
     */
    constructor(loader: CustomerSheetLoader, args: SheetArgs) : this(2, null, null, loader, args, null)

    /**
     * Mode 3 fills the third, fourth and fifth slots; the first two stay null.
     */
    constructor(state: MutableState<SheetResult?>, controller: SheetController, activity: CustomerSheetActivity) :
        this(3, null, null, state, controller, activity)

    /**
     * Mode 4 keeps the runner in the second slot and the block in the third; the block later
     * receives the scope passed to invoke.
     */
    constructor(runner: LockedRunner, block: suspend CoroutineScope.() -> Unit) :
        this(4, null, runner, block, null, null)

    /**
     * Mode 6 leaves the fourth slot empty: the intent goes in the fifth slot, which
     * handleWebFlowIntent reads as nullable.
     */
    constructor(viewModel: ConnectionsSheetViewModel, intent: Intent?) : this(6, null, null, viewModel, null, intent)

    /**
     * This generic form serves modes with no typed constructor; here mode is the last parameter,
     * although it is the first in the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, mode: Int) :
        this(mode, first, second, third, fourth, fifth)

    /**
     * Same as the form above, with the fifth slot left null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) :
        this(mode, first, second, third, fourth, null)

    /**
     * Fills only the fourth and fifth slots, which matches what sendAnalyticsEvent and
     * collectRequest read.
     */
    constructor(fourth: Any?, fifth: Any?, mode: Int) : this(mode, null, null, null, fourth, fifth)

    /**
     * The input is cast per mode, so calling with the wrong argument type throws
     * ClassCastException before any work is done. Bodies declared without a return value yield
     * Unit as the result.
     */
    override suspend fun invoke(input: Any?): Any? = when (mode) {
        0 -> rejectTapToAdd()
        1 -> executeWithState()
        2 -> loadSelection(input as CoroutineScope)
        3 -> finishWithSelection()
        4 -> runLocked(input as CoroutineScope)
        5 -> awaitAuthResult()
        6 -> handleWebFlowIntent()
        // Modes 7 and 8 share one body; it checks mode again only to pick which manager supplies
        // the confirm callback.
        7, 8 -> confirmCustomPayment()
        9 -> sendAnalyticsEvent()
        10 -> lookupConsumer(input as Set<*>)
        11 -> createPaymentDetails()
        12 -> sharePaymentDetails()
        13 -> startChallenge()
        14 -> downloadUpdate()
        15 -> logHoldbackExposure()
        16 -> collectRequest()
        else -> navigate(input as NavigationCommand)
    }

    // Tap to Add always fails here; the pending request is failed with the same error.
    private suspend fun rejectTapToAdd() {
        val manager = second as TapToAddManager
        val result = runCatching<Unit> {
            throw IllegalStateException("Tap to Add is not supported by this device!")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // The pending deferred is failed and cleared under the manager's mutex, so a
            // concurrent waiter sees either the old request or none. The error is then rethrown to
            // this coroutine's caller as well.
            manager.mutex.withLock {
                manager.pending?.completeExceptionally(error)
                manager.pending = null
            }
            throw error
        }
        manager.mutex.withLock {
            manager.pending?.complete(Unit)
            manager.pending = null
        }
    }

    // Sets a loading state, runs the block, then sets a success or failure state.
    @Suppress("UNCHECKED_CAST")
    private suspend fun executeWithState() {
        val viewModel = first as StateViewModel
        val reducer = second as Function2<*, *, *>
        // The loading action, tag 20, is dispatched with the retained value before the block
        // starts, so observers see the loading state first.
        viewModel.setState(ActionLambda(reducer, third as RetainedProperty, 20))
        val block = fourth as suspend () -> Any?
        val result = runCatching { block() }
        val error = result.exceptionOrNull()
        if (error == null) {
            // On success the block's value goes to the reducer under tag 21; on failure the
            // throwable goes under tag 22. runCatching also catches CancellationException, so a
            // cancelled block is reported as a failure.
            viewModel.setState(ActionLambda(reducer, result.getOrNull(), 21))
        } else {
            viewModel.setState(ActionLambda(reducer, error, 22))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadSelection(scope: CoroutineScope): Any {
        // Both deferred values are started before either is awaited, so the two loads run
        // concurrently in the given scope. Each yields a Result that is inspected below.
        val savedSelection = scope.async(block = P_2(2, null, 2) as suspend CoroutineScope.() -> Result<SavedSelection?>)
        val paymentMethods = scope.async(block = P_2(2, null, 1) as suspend CoroutineScope.() -> Result<Any?>)
        val savedResult = savedSelection.await()
        val methodsResult = paymentMethods.await()
        // A failed saved-selection Result stays failed. SavedNone and null both map to no source,
        // and a saved payment method keeps only its id.
        val sourceResult: Result<SelectionSource?> = savedResult.map { selection ->
            when (selection) {
                null -> null
                is SavedGooglePay -> GooglePaySource
                is SavedLink -> LinkSource
                is SavedNone -> null
                is SavedPaymentMethod -> SavedMethodSource(selection.id)
            }
        }
        val loader = third as CustomerSheetLoader
        val args = fourth as SheetArgs
        // mapCatching turns any exception from resolve or formatting into a failed Result.
        // Example: a saved Google Pay selection while args disable Google Pay gives option null,
        // so the final value is SelectionLoaded(null) and not a failure.
        val optionResult = sourceResult.mapCatching { source ->
            var option: SelectedOption? = null
            if (source != null) {
                // resolve receives an action built from the payment-methods Result and the source;
                // a null return leaves no option.
                val selection = source.resolve(ActionLambda(methodsResult, source, 25))
                if (selection != null) {
                    val formatter = loader.formatter
                    val googlePayEnabled = args.config.googlePayEnabled
                    // Any selection that is neither kind leaves option null.
                    if (selection is GooglePaySelection) {
                        val googlePay = GooglePayOption(formatter.format(selection))
                        if (googlePayEnabled) {
                            option = googlePay
                        }
                    } else if (selection is SavedMethodSelection) {
                        option = SavedMethodOption(selection.paymentMethod, formatter.format(selection))
                    }
                }
            }
            option
        }
        // The outcome is returned as a value, not thrown. A failed saved-selection load and an
        // exception during mapping both end in SelectionFailed.
        val error = optionResult.exceptionOrNull()
        return if (error == null) {
            SelectionLoaded(optionResult.getOrNull())
        } else {
            SelectionFailed(error)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun finishWithSelection() {
        // Nothing happens while the state holds null. Once a result is set, the sheet is dismissed
        // before the activity receives the result.
        val result = (third as MutableState<SheetResult?>).value
        if (result != null) {
            val controller = fourth as SheetController
            val activity = fifth as CustomerSheetActivity
            controller.dismiss()
            activity.k(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runLocked(scope: CoroutineScope) {
        // The mutex belongs to the runner, so every body sharing that runner runs its block one at
        // a time.
        val mutex = (second as LockedRunner).mutex
        val block = third as suspend CoroutineScope.() -> Unit
        mutex.withLock {
            block(scope)
        }
    }

    private suspend fun awaitAuthResult(): Any? {
        val launcher = first as AuthFlowLauncher
        val activity = second as FragmentActivity
        val startUrl = third as String
        val returnUrl = fourth as String
        // A null fifth slot means no limit. first() suspends until the flow emits its first item,
        // and that item becomes this body's result.
        val limit = (fifth as Int?) ?: Int.MAX_VALUE
        val state = launcher.state
        return LaunchResultFlow(state, launcher, activity, startUrl, returnUrl, limit).first()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleWebFlowIntent() {
        val viewModel = third as ConnectionsSheetViewModel
        val intent = fifth as Intent?
        viewModel.intentMutex.withLock {
            val url = intent?.data?.toString()
            val uri: Uri? = if (url != null) {
                Uri.parse(url).buildUpon().clearQuery()
                // A parse failure is logged and leaves uri null.
                runCatching { Uri.parse(url) }
                    .onFailure { viewModel.logger.error("Could not parse web flow url", it) }
                    .getOrNull()
            } else {
                null
            }
            // The state is read once, inside the lock, and the manifest URLs from that snapshot
            // are used for every comparison below.
            val state: ConnectionsSheetState = viewModel.stateStore.flow.value
            if (uri != null && uri.host == "native-redirect") {
                val path = uri.toString().replace("stripe-auth://native-redirect/" + viewModel.applicationId + "/", "")
                viewModel.setState(WebFlowReducer(path, 10))
            } else {
                // Only a link-accounts URL whose path, with the query removed, is exactly
                // /<application id>/authentication_return takes this branch. It updates the state
                // and returns without checking the manifest URLs.
                if (uri != null && uri.host == "link-accounts" &&
                    uri.buildUpon()?.clearQuery()?.build()?.path == "/" + viewModel.applicationId + "/authentication_return"
                ) {
                    viewModel.setState(RedirectReducer(uri, 6))
                    return@withLock
                }
                // The redirect is matched against the manifest's URLs without their query.
                if (uri?.buildUpon()?.clearQuery().toString() == state.manifest?.successUrl) {
                    viewModel.handleSuccess(state, uri)
                } else if (uri?.buildUpon()?.clearQuery().toString() == state.manifest?.cancelUrl) {
                    // On cancel, state change 13 is set first. The cancel work is then launched on
                    // the view model's scope, so it is not run inside this lock.
                    viewModel.setState(StateChange(13))
                    viewModel.viewModelScope.launch(
                        block = CancelFlowLambda(viewModel, state, null, 2) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    // A URL that matches neither manifest URL sets state change 14 and finishes
                    // the sheet with a failed result.
                    viewModel.setState(StateChange(14))
                    viewModel.finishWithResult(
                        FailedResult(Exception("Error processing DordeVikSheet intent")),
                    )
                }
            }
        }
    }

    private suspend fun confirmCustomPayment() {
        val module = first as StripeSdkModule
        try {
            // The order is: wait 100 ms, emit the confirm event, then suspend on the module's
            // result callback until an answer comes. The overlay is hidden only after that answer
            // arrives.
            delay(100L)
            module.eventEmitter.a(
                D_2.H(second as CustomMethodInfo, third as BillingInfo),
                "onCustomPaymentMethodConfirmHandlerCallback",
            )
            val response = module.customPaymentMethodResultCallback.await()
            (fourth as LoadingOverlay).hide()
            // A failed status with no error string gets a default message, and any status not
            // listed becomes a failure reading Unknown status.
            val result: CustomPaymentResult = when (response.getString("status")) {
                "canceled" -> CustomPaymentCanceled
                "failed" -> CustomPaymentFailed(response.getString("error") ?: "Custom payment failed")
                "completed" -> CustomPaymentCompleted
                else -> CustomPaymentFailed("Unknown status")
            }
            val callback = if (mode == 7) {
                (fifth as PaymentElementManager).confirmCallback
            } else {
                (fifth as PaymentSheetManager).confirmCallback
            }
            D_2.y(callback, result)
        } finally {
            // Runs whether the flow completes, throws, or is cancelled during the delay or the
            // await.
            K1.R()
        }
    }

    private suspend fun sendAnalyticsEvent() {
        val reporter = fourth as EventReporter
        val factory = reporter.requestFactory
        val event = fifth as AnalyticsEvent
        val eventName = event.eventName
        // A missing params map is treated as empty. When keys clash, the reporter's additional
        // params win, because they are added second.
        val params = event.params ?: emptyMap()
        val request = factory.createRequest(eventName, params + reporter.additionalParams())
        reporter.requestExecutor.execute(request)
    }

    private suspend fun lookupConsumer(flags: Set<*>): Any? {
        val lookup = first as ConsumerLookup
        val repository = lookup.repository
        val apiKey = lookup.apiOptions.apiKey
        val locale = lookup.locale
        // When the lookup has no locale, the device default is used, sent as a language tag such
        // as en-US.
        val languageTag = (locale ?: Locale.getDefault()).toLanguageTag()
        return repository.lookupConsumer(
            apiKey,
            second as String,
            third as String,
            languageTag,
            fourth as String,
            null,
            flags,
        )
    }

    private suspend fun createPaymentDetails(): Any {
        val repository = first as LinkRepository
        // mapCatching keeps only the first returned payment detail. An empty list makes first()
        // throw, which also becomes a failed Result.
        val result = repository.consumersApi.createPaymentDetails(
            second as String,
            PaymentDetailsCreateParams(
                third as String,
                null,
                fourth as String,
                repository.paymentParams(fifth as PaymentMethodParams),
            ),
            repository.apiOptions.apiKey,
            repository.requestOptions(),
        ).mapCatching { it.paymentDetails.first() }
        // Failures are reported but still returned, so the caller gets the failed Result and not
        // an exception.
        result.exceptionOrNull()?.let { error ->
            repository.errorReporter.report(
                ErrorEvent.LINK_CREATE_PAYMENT_DETAILS_FAILURE,
                ApiError.from(error),
            )
        }
        return result
    }

    private suspend fun sharePaymentDetails(): Any {
        val repository = first as LinkRepository
        val sessionSecret = second as String
        val detailsId = third as String
        val expand = fourth as List<*>
        // Unlike createPaymentDetails, any exception here is wrapped in a Result without being
        // reported.
        return runCatching {
            repository.consumersApi.sharePaymentDetails(
                sessionSecret,
                detailsId,
                expand,
                repository.apiOptions.apiKey,
                repository.requestOptions(),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun startChallenge() {
        val viewModelLazy = fifth as ViewModelLazy<ChallengeViewModel>
        val activity = first as Stripe3ds2TransactionActivity
        // A finishing activity gets no challenge work, and the lazy view model is not touched.
        if (activity.isFinishing) {
            return
        }
        // There are three outcomes. A challenge is passed to the processor, which either launches
        // it with the second slot's launcher or completes it through the third slot's handler. A
        // fallback is launched with the fourth slot's launcher. A finish is passed straight to the
        // activity.
        when (val action = viewModelLazy.value.start()) {
            is NeedsChallenge -> {
                when (val outcome = viewModelLazy.value.processor.process(action.args)) {
                    is LaunchChallenge -> (second as ActivityResultLauncher<Any?>).launch(outcome.args, null)
                    is CompleteChallenge -> (third as ChallengeResultHandler).invoke(outcome.result)
                }
            }
            is StartFallback -> (fourth as ActivityResultLauncher<Any?>).launch(action.args, null)
            is FinishChallenge -> activity.k(action.result)
        }
    }

    private suspend fun downloadUpdate(): Any {
        val asset = second as UpdateAsset
        val file = (first as UpdateDownloader).download(
            asset,
            third as UpdatesDatabase,
            fourth as UpdatesConfig,
            fifth as JSONObject,
        )
        // The asset is paired with the downloaded file, so the caller can match each file to its
        // asset.
        return Pair(asset, file)
    }

    private suspend fun logHoldbackExposure() {
        val holdbackLogger = first as HoldbackLogger
        val session = second as SessionInfo
        val context = third as ExposureContext
        val experiments = fourth as List<*>
        // Exposure logging failures are logged and swallowed, so they never fail the caller.
        runCatching { holdbackLogger.logExposure(session, context, experiments) }
            .exceptionOrNull()
            ?.let { holdbackLogger.logger.error("Failed to log Global holdback exposure", it) }
    }

    private suspend fun collectRequest() {
        val loader = fourth as SerialLoader
        val request = fifth as LoadRequest
        // The loader's mutex is held for the whole collection, so only one request is served from
        // the source at a time. The lock is released only when collect returns.
        loader.mutex.withLock {
            val done = CompletableDeferred<Unit>()
            loader.source.collect(RequestCollector(request, done))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun navigate(command: NavigationCommand) {
        val navController = third as NavHostController
        // A null activity skips the finishing check; a finishing activity drops the command before
        // any waiting.
        val activity = first as Activity?
        if (activity != null && activity.isFinishing) {
            return
        }
        (second as NavigationReady).awaitReady()
        when (command) {
            is NavigateTo -> {
                val currentRoute = navController.currentDestination?.route
                val route = command.route
                // An empty route, or the route already shown, is ignored. Example: with current
                // route home, NavigateTo(home) does nothing, while NavigateTo(cart) navigates
                // using options built from the command and the current route.
                if (route.length > 0 && route != currentRoute) {
                    navController.navigate(route, navOptions(NavOptionsSetup(command, navController, currentRoute, 6)))
                }
            }
            NavigateBack -> {
                // popBackStack returns false when nothing could be popped, and that flag is passed
                // to the callback in the fourth slot.
                val popped = navController.popBackStack()
                (fourth as (Boolean) -> Unit).invoke(popped)
            }
        }
    }
}
