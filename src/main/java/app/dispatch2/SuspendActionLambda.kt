/*
 * Runs one of many unrelated small actions as a two-argument suspend lambda. The integer kind
 * picks a branch in invokeSuspend, and that branch casts the stored payload to the type it expects
 * and acts on it. invoke calls create to build a fresh instance with the same payload and kind,
 * then runs invokeSuspend on it at once, so the first argument is never used. Kind and payload
 * must agree, because each branch that uses the payload casts it unchecked, and a mismatch throws
 * ClassCastException. Most branches return Unit, while kinds 8, 15 and 23 return a value of their
 * own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dispatch2

import android.net.http.HttpResponseCache
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.accountupdate.AccountUpdateViewModel
import app.api.CachingApiClient
import app.appinfo.AppInfo
import app.appinfo.AppInfoStore
import app.cardinput.CardMetadataReporter
import app.closing.ClosingViewModel
import app.elementui.FlatWithDisclosureRowStyle
import app.elementui.ResultCallbackHolder
import app.embedded.EmbeddedConfigValidator
import app.errors.FlowException
import app.form.FormViewModel
import app.errors.ErrorReports.logError
import app.navigation.Destination
import app.navigation.InstitutionAuthDestination
import app.navigation.InstitutionPickerDestination
import app.navigation.RepairAuthDestination
import app.navigation.SkipDestination
import app.notice.NoticeSheetContent
import app.notice.NoticeSheetViewModel
import app.notice.RepairUpdate
import app.notice.SupportabilityUpdate
import app.overlay.SplashOverlayController
import app.overlay.SplashOverlayView
import app.params.filterNotNullValues
import app.prompt.PromptViewModel
import app.referral.ScreenViewModel
import app.search.InstitutionSearchViewModel
import app.session.CoreAuthorization
import app.splash.SplashScreenHolder
import app.splashexit.SplashExitListener
import java.lang.Runnable
import app.toggle.DisplayController
import app.tracking.GenericTrackingEvent
import app.tracking.PaneEvent
import app.tracking.analyticsValue
import app.updatecleanup.UpdateCleaner
import app.updateerrors.UpdateErrorCode
import app.updates.UpdatesCleanupJob
import com.facebook.react.bridge.ReactMarker
import com.stripe.android.networking.PaymentAnalyticsEvent
import expo.modules.splashscreen.SplashScreenOptions
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.Response
import okio.BufferedSource

/** Shared suspend action lambda; [kind] selects the action run on [payload]. */
class SuspendActionLambda(
    val payload: Any?,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind at 7, the branch that reports a card-metadata analytics event through the
     * reporter.
     */
    constructor(reporter: CardMetadataReporter, continuation: Continuation<Any?>?) :
        this(reporter, continuation, 7)

    /**
     * Ignores value and copies payload and kind into a new instance bound to completion, so each
     * call runs with its own continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendActionLambda(payload, completion as Continuation<Any?>, kind) as Continuation<Unit>

    /**
     * p2 must be a Continuation, and whatever invokeSuspend returns becomes the call's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any action runs.
        result.getOrThrow()
        when (kind) {
            0 -> {
                val viewModel = payload as NoticeViewModel
                val noticePayload = viewModel.stateFlow.value.payload()
                // The sheet is presented only when the state holds a loaded payload; otherwise the
                // branch does nothing.
                if (noticePayload != null) {
                    val notice = noticePayload.details.notice
                    viewModel.presentSheet.present(NoticeSheetContent(notice), NoticeViewModel.PANE)
                }
            }
            1 -> {
                (payload as MutableFloatState).floatValue = 1.0f
            }
            // Nothing to run for this kind.
            2 -> Unit
            3 -> {
                // Installs a process-wide HTTP response cache in a subdirectory of the app's cache
                // directory.
                val cacheDir = (payload as CachingApiClient).context.cacheDir
                // 10 MiB response cache
                HttpResponseCache.install(File(cacheDir, "stripe_api_repository_cache"), 10485760L)
            }
            4 -> {
                val mutableState = (payload as FormViewModel).mutableState
                // copy keeps every other field of the form state and clears only the loading flag.
                mutableState.value = mutableState.value.copy(isLoading = false)
            }
            5 -> {
                (payload as SoftwareKeyboardController?)?.hide()
            }
            6 -> {
                (payload as DisplayController).isShown.value = true
            }
            7 -> {
                val reporter = payload as CardMetadataReporter
                // Sends exactly one analytics request with an empty parameter map.
                reporter.analyticsRequestExecutor.execute(
                    reporter.analyticsRequestFactory.createRequest(
                        PaymentAnalyticsEvent.CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields,
                        emptyMap(),
                    ),
                )
            }
            8 -> {
                val store = payload as AppInfoStore
                // A missing version defaults to 0, but the result depends on sdk_app_id. With no
                // stored id the branch returns null, and with an id but no version it returns
                // AppInfo(id, 0).
                val appVersion = store.prefs.getInt("app_version", 0)
                val sdkAppId = store.prefs.getString("sdk_app_id", null)
                return if (sdkAppId != null) AppInfo(sdkAppId, appVersion) else null
            }
            9 -> {
                val validator = payload as EmbeddedConfigValidator
                // Rejects only the pairing of the flat-with-disclosure row style with a
                // non-immediate selection behavior; every other combination passes without effect.
                if (validator.appearance.rowStyle is FlatWithDisclosureRowStyle && !validator.immediateAction) {
                    throw IllegalArgumentException("EmbeddedPaymentElement.Builder.rowSelectionBehavior() must be set to ImmediateAction when using FlatWithDisclosure RowStyle. Use a different style or enable ImmediateAction rowSelectionBehavior")
                }
            }
            10 -> {
                val options = payload as SplashScreenOptions
                val splashScreen = SplashScreenHolder.splashScreen
                // If no splash screen is held yet, no exit listener is set and the configured
                // duration goes unused.
                if (splashScreen != null) {
                    splashScreen.setOnExitAnimationListener(SplashExitListener(options.duration))
                }
            }
            11 -> {
                val viewModel = payload as AccountUpdateViewModel
                val updateLocalManifest = viewModel.updateLocalManifest
                val navigationManager = viewModel.navigationManager
                val state = viewModel.stateFlow.value
                val referrer = state.referrer
                // Throws IllegalArgumentException when the state has no payload or the payload has
                // no type.
                val type = requireNotNull(state.payload()?.type)
                when (type) {
                    is RepairUpdate -> {
                        val institution = type.institution
                        val authorization = type.authorization
                        // Repair needs both an institution and an authorization. If either is
                        // missing, the error is logged with which one was lacking, and the user is
                        // sent to the institution picker.
                        if (institution != null && authorization != null) {
                            val repository = updateLocalManifest.repository
                            val manifest = repository.cachedSynchronizeResponse?.manifest
                            // The cached manifest is updated only when one is cached; navigation
                            // goes ahead either way.
                            if (manifest != null) {
                                repository.updateCachedManifest(
                                    "updateLocalManifest",
                                    manifest.copy(activeInstitution = institution),
                                )
                            }
                            val authorizationHolder = viewModel.authorizationHolder
                            authorizationHolder.logger.debug("core authorization set to $authorization")
                            // Stores the authorization in saved state under the holder's key
                            // before navigating to the repair destination.
                            authorizationHolder.savedStateHandle.set(
                                authorizationHolder.key,
                                CoreAuthorization(authorization),
                            )
                            navigationManager.navigate(Destination.routeOf(RepairAuthDestination, referrer))
                        } else {
                            val missingAuth = authorization == null
                            val missingInstitution = institution == null
                            logError(
                                viewModel.eventTracker,
                                "Unable to open repair flow (missing auth: $missingAuth, missing institution: $missingInstitution).",
                                FlowException("UpdateRepairAccountError", null),
                                viewModel.logger,
                                AccountUpdateViewModel.PANE,
                            )
                            navigationManager.navigate(Destination.routeOf(InstitutionPickerDestination, referrer))
                        }
                    }
                    is SupportabilityUpdate -> {
                        val institution = type.institution
                        // Supportability needs only the institution. Without it the user goes to
                        // the picker, and unlike the repair case nothing is logged.
                        if (institution != null) {
                            val repository = updateLocalManifest.repository
                            val manifest = repository.cachedSynchronizeResponse?.manifest
                            if (manifest != null) {
                                repository.updateCachedManifest(
                                    "updateLocalManifest",
                                    manifest.copy(activeInstitution = institution),
                                )
                            }
                            navigationManager.navigate(Destination.routeOf(InstitutionAuthDestination, referrer))
                        } else {
                            navigationManager.navigate(Destination.routeOf(InstitutionPickerDestination, referrer))
                        }
                    }
                }
            }
            12 -> {
                (payload as Runnable).run()
            }
            13 -> {
                // The haptic call is made only on API 30 and newer; older devices get no feedback.
                if (Build.VERSION.SDK_INT >= 30) {
                    (payload as View).performHapticFeedback(17)
                }
            }
            14 -> {
                (payload as Response).close()
            }
            15 -> {
                val source = payload as BufferedSource
                // exhausted() may block and read from the source into the buffer. Only the bytes
                // buffered at that point are returned, not the rest of the stream, and null means
                // the source had nothing left.
                return if (!source.exhausted()) source.buffer.readByteArray() else null
            }
            16 -> {
                val viewModel = payload as InstitutionSearchViewModel
                val eventTracker = viewModel.eventTracker
                val pane = InstitutionSearchViewModel.PANE
                val institutions = viewModel.stateFlow.value.institutions()?.data
                // Ids go into a set first, so duplicates collapse. For example, ids a, b, a become
                // institution_ids[0]=a and institution_ids[1]=b. With no institutions loaded the
                // set is empty, and only the pane is sent.
                val institutionIds = institutions?.map { it.id }?.toSet() ?: emptySet()
                val params = institutionIds
                    .mapIndexed { index, id -> "institution_ids[$index]" to id }
                    .toMap()
                eventTracker.track(
                    GenericTrackingEvent(
                        "search.scroll",
                        filterNotNullValues(params + mapOf("pane" to analyticsValue(pane))),
                        true,
                    ),
                )
            }
            17 -> {
                (payload as ResultCallbackHolder).onResult(null)
            }
            18 -> {
                val viewModel = payload as PromptViewModel
                val eventTracker = viewModel.eventTracker
                // The click is tracked before navigating to the skip destination for the same
                // pane.
                eventTracker.track(PaneEvent("click.not_now", viewModel.currentPane()))
                viewModel.navigationManager.navigate(
                    Destination.routeOf(SkipDestination, viewModel.currentPane()),
                )
            }
            19 -> {
                val job = payload as UpdatesCleanupJob
                try {
                    UpdateCleaner.reap(
                        job.configuration,
                        job.databaseHolder.database,
                        job.updatesDirectory,
                        job.launcherProvider().launchedUpdate,
                        job.selectionPolicy,
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the calling coroutine still stops. Any other
                    // exception is only logged, and the branch then returns Unit.
                    throw e
                } catch (e: Exception) {
                    job.logger.error("Could not run Reaper.", e, UpdateErrorCode.Unknown)
                }
            }
            20 -> {
                val controller = payload as SplashOverlayController
                // Once the overlay is marked hidden, later calls do nothing.
                if (controller.isVisible) {
                    val view = controller.viewReference?.get()
                    // If the view reference is already gone, the overlay is still marked hidden
                    // below, and nothing is removed.
                    if (view != null) {
                        val options = controller.options
                        if (options != null && options.fadeOut) {
                            // With fadeOut, removing the view, clearing its reference and dropping
                            // the marker listener all wait until the 300 ms fade ends. Without it,
                            // the same cleanup runs at once.
                            view.animate().alpha(0.0f).setDuration(300L)
                                .withEndAction {
                                    (view.parent as? ViewGroup)?.removeView(view)
                                    controller.viewReference = null
                                    ReactMarker.removeListener(controller.markerListener)
                                }
                                .start()
                        } else {
                            (view.parent as? ViewGroup)?.removeView(view)
                            controller.viewReference = null
                            ReactMarker.removeListener(controller.markerListener)
                        }
                    }
                    // This flag is cleared before any fade finishes, so a second call during the
                    // animation does not start another one.
                    controller.isVisible = false
                }
            }
            21 -> {
                SplashOverlayView.dismiss(payload as SplashOverlayView)
            }
            22 -> {
                (payload as ClosingViewModel).navigationManager.navigate(
                    Destination.routeOf(SkipDestination, ClosingViewModel.PANE),
                )
            }
            // Returns the payload unchanged as the lambda's result.
            23 -> return payload
            24 -> {
                val viewModel = payload as NoticeSheetViewModel
                val content = viewModel.sheetRepository.get()?.content
                // With no stored sheet content the screen navigates back instead of updating its
                // state.
                if (content != null) {
                    viewModel.setState { copy(content = content) }
                } else {
                    viewModel.navigation.goBack()
                }
            }
            else -> {
                // Any kind not matched above, including negative values, lands here and tracks a
                // pane event for the screen's pane.
                val viewModel = payload as ScreenViewModel
                val eventTracker = viewModel.eventTracker
                eventTracker.track(PaneEvent(viewModel.args.pane, 25))
            }
        }
        // This is the shared result for every branch that does not return its own value.
        return Unit
    }
}
