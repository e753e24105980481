/*
 * Implements one Function1 whose behavior is picked by the integer kind, using two values captured
 * at construction and the argument passed on each call. Each branch casts the captured values and
 * the argument to the types it expects, so an instance must be built with a kind that matches what
 * it will receive, or a ClassCastException follows. The branches are independent of each other:
 * they build payment and form objects, launch an embedded sheet, react to text, regex, Compose
 * runtime, navigation, toolbar, card scan and account picker events, write preferences, and draw a
 * row of bumps. Most branches return Completion.DONE. The others return a built object, a Boolean,
 * a string, null or a delegated result. Any kind outside 0 to 28 runs the final drawing branch.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.datastore.preferences.core.MutablePreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.viewbinding.ViewBinding
import app.accounts.list.HeaderContent
import app.accounts.list.ItemContent
import app.accounts.picker.AccountPickerViewModel
import app.accounts.picker.PickerPayload
import app.accounts.picker.PickerState
import app.accounts.picker.SelectionSaveTask
import app.accounts.picker.StateUpdates
import app.analytics.RequestFactory
import app.cardscan.CardScanController
import app.cardscan.CardScanSession
import app.cardscan.ScanCanceled
import app.cardscan.ScanCompleted
import app.cardscan.ScanFailed
import app.cardscan.ScannedCard
import app.common.Completion
import app.config.ContextSupplier
import app.context.CoroutineContext
import app.convert.Converters
import app.coroutines.Coroutines
import app.coroutines.Schedulers
import app.coroutines.scheduling.WorkScheduler
import app.customer.Customer
import app.di.IllegalStateError
import app.embedded.SearchBarScope
import app.embedded.config.SheetAction
import app.embedded.sheet.SheetArgs
import app.errors.ErrorEvent
import app.errors.ErrorReporter
import app.errors.ErrorReporting
import app.failure.Errors
import app.failures.CodedException
import app.flow.MutableStore
import app.forms.FormResult
import app.forms.SavedSelection
import app.forms.fields.SwitchElement
import app.forms.fields.ToggleElement
import app.forms.handler.FormResultHandler
import app.functions.TriFunction
import app.imagepool.DrawableResult
import app.imagepool.EmptyDrawableResult
import app.imagepool.LoadedDrawable
import app.keys.KeyChecks
import app.link.LinkState
import app.logging.Loggers
import app.metadata.HookSender
import app.metadata.LinkConfig
import app.model.MapUtils
import app.model.SetUtils
import app.network.RequestExecutor
import app.payments.config.LauncherMode
import app.payments.flow.GooglePayEnvironment
import app.payments.flow.LinearIdentifier
import app.payments.flow.SharedModelScope
import app.payments.model.IntentDetails
import app.payments.model.PaymentMethod
import app.payments.parse.PaymentMethodParser
import app.prefs.PreferenceStore
import app.repository2.ConfigSnapshot
import app.repository2.FormType
import app.repository2.SelectionRules
import app.screen.PendingAction
import app.screen.ScreenContent
import app.screen.ScreenState
import app.screen.model.HeaderStates
import app.screen.model.StoredMethodArgs
import app.screens.ToolbarHost
import app.selection.Selection
import app.selection.util.SelectionCodes
import app.sequences.SequenceOps
import app.serializers.AccountFetchResult
import app.serializers.AccountInfo
import app.serializers.AccountListState
import app.serializers.AccountSession
import app.support.ContactSupport
import app.tabs.TabsNavState
import app.tabs.TabsNavStateObserver
import app.tabs.events.NavStateChangeEvent
import app.tabs.host.TabsHost
import app.text.Match
import app.text.RegexMatch
import app.text.TextOps
import app.toolbar.ToolbarMenu
import app.ui.UiActions
import app.ui.keys.ListContentType
import app.ui.lists.ListSingletons
import app.wallet.CardRecognitionResult
import com.facebook.react.uimanager.W_2
import com.google.android.gms.internal.auth.o
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.K1
import com.quarilin.ads.mediation.base.initialize.SingleFlightInitializer
import com.quarilin.ads.mediation.base.initialize.`SingleFlightInitializer$RunPlan$Lead`
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import yads.md2
import yads.np3

/** Runs one of several callbacks over two captured values, chosen by [kind]. */
class SwitchFunction1(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind and casts p1 without checking it first, so a wrong argument type throws
     * ClassCastException. Kinds 0 to 28 each have their own branch, and every other value,
     * negatives included, draws.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds a ConfigSnapshot keyed by the customer id taken from the argument,
                // together with the captured Context and coroutine context.
                val localContext = capturedFirst as Context
                val repository = capturedSecond as CoroutineContext
                val customer = p1 as Customer
                return ConfigSnapshot(localContext, customer.id, repository)
            }
            1 -> {
                val provider = capturedFirst as Function1<LazyListScope, Any?>
                val footer = capturedSecond as Function2<*, *, *>?
                val scope = p1 as LazyListScope
                // The provider fills the list first, so anything added below comes after its
                // items.
                provider.invoke(scope)
                // The default footer from ListSingletons is appended only when no footer lambda
                // was captured. A non-null footer is never invoked here, so whoever supplied it
                // must add it.
                if (footer == null) {
                    LazyListScope.c(scope, null, ListSingletons.footerContent, 3)
                }
                return Completion.DONE
            }
            2 -> {
                val fragmentActivity = capturedFirst as FragmentActivity
                val metadata = capturedSecond as LinearIdentifier
                // The GooglePayEnvironment argument is only type-checked. Every setting comes from
                // the captured LinearIdentifier and the activity.
                p1 as GooglePayEnvironment
                val application = fragmentActivity.application
                val environment = metadata.environment
                val addressConfig = Converters.toAddressConfig(metadata.addressConfig)
                val optionEnabled = metadata.optionEnabled
                val optionRequired = metadata.optionRequired
                val productUsage = E1_2.J("GooglePayLauncher")
                // The executor, request factory and error reporter are all bound to the
                // application context rather than the activity, so they do not hold the activity
                // itself.
                val applicationContext = application.applicationContext
                val logger = Loggers.DEFAULT
                val defaultScheduler = Schedulers.DEFAULT
                val workScheduler = WorkScheduler.INSTANCE
                K1.K(workScheduler)
                val requestExecutor = RequestExecutor(logger, workScheduler)
                val requestFactory = RequestFactory(applicationContext, ContextSupplier(applicationContext, 6), productUsage)
                val errorReporter = ErrorReporter(requestExecutor, requestFactory)
                val mode = LauncherMode.DEFAULT
                // The same default launcher mode, the two nulls and the trailing number are passed
                // unchanged on every call. Only the captured metadata varies between instances.
                return SharedModelScope(
                    application,
                    environment,
                    addressConfig,
                    optionEnabled,
                    optionRequired,
                    errorReporter,
                    null,
                    null,
                    mode,
                    1440
                )
            }
            3 -> {
                val holder = capturedFirst as SearchBarScope
                val paymentMethodMetadata = capturedSecond as HookSender
                val code = p1 as String
                // Opens the embedded form sheet for the payment method code in p1. With no sheet
                // launcher nothing happens, yet DONE is still returned.
                val launcher = holder.sheetLauncher
                val paymentMethods = holder.paymentMethods
                if (launcher != null) {
                    // The saved-method loader is invoked on every call, so hasSavedMethod reflects
                    // the saved list at the moment of the tap.
                    val savedMethods = paymentMethods.savedSource.loader.invoke() as Iterable<*>
                    // Whether a saved payment method already carries this code.
                    val hasSavedMethod = savedMethods.any { (it as PaymentMethod).typeDetails?.code == code }
                    val embeddedState = holder.stateHolder.current()
                    // The Link state is read straight from the store value. It may be null and is
                    // handed to SheetArgs as is.
                    val linkState = (paymentMethods.linkSource.stateFlow as MutableStore).value as LinkState?
                    val sheetStateHolder = launcher.sheetStateHolder
                    val selectionHolder = launcher.selectionHolder
                    val linkConfig = paymentMethodMetadata.linkMode as? LinkConfig
                    // Key checks run only when the link mode is a LinkConfig, and they run before
                    // the embedded state is inspected.
                    if (linkConfig != null) {
                        val key = linkConfig.key
                        KeyChecks.verify(key)
                        KeyChecks.verifyMode(key)
                    }
                    // Missing embedded state is reported as an error event, and no sheet is
                    // launched.
                    if (embeddedState == null) {
                        ErrorReporting.report(
                            launcher.errorReporter,
                            ErrorEvent.EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL,
                            null,
                            null,
                            6
                        )
                    } else {
                        val isOpen: Any? = sheetStateHolder.savedStateHandle.get<Any>("SheetStateHolder_SHEET_IS_OPEN_KEY")
                        // The saved-state flag prevents a second sheet. Only when it is not
                        // already true is it set and the sheet launched, so a repeated tap while a
                        // sheet is open does nothing.
                        if (isOpen != true) {
                            sheetStateHolder.savedStateHandle.set("SheetStateHolder_SHEET_IS_OPEN_KEY", true)
                            // The requested code is recorded as the temporary selection before the
                            // launch, in the same saved-state handle mechanism as the open flag.
                            selectionHolder.savedStateHandle.set("EMBEDDED_TEMPORARY_SELECTION_KEY", code)
                            val current = (selectionHolder.selectionSource.stateFlow as MutableStore).value
                            var selection = current as? Selection
                            // The current selection is kept only if its code equals the requested
                            // code. For example, a current card selection is dropped when a
                            // different method is tapped, and the lookup below is used instead.
                            if ((if (selection != null) SelectionCodes.codeOf(selection) else null) != code) {
                                selection = null
                            }
                            // Falls back to the Selection stored under the code in
                            // savedSelections. This can also be null, in which case SheetArgs
                            // receives no prior selection.
                            val restored = selection ?: selectionHolder.savedSelections.getParcelable<Selection>(code)
                            val configuration = embeddedState.configuration
                            val callbackId = launcher.callbackId
                            val statusBarColor = launcher.statusBarColor
                            val sheetArgs = SheetArgs(
                                code,
                                paymentMethodMetadata,
                                hasSavedMethod,
                                configuration,
                                callbackId,
                                statusBarColor,
                                restored,
                                linkState
                            )
                            // The sheet opens with the code, the metadata, the saved-method flag,
                            // the configuration, the callback id, the status bar color, the
                            // restored selection and the Link state.
                            launcher.activityLauncher.launch(sheetArgs, null)
                        }
                    }
                }
                return Completion.DONE
            }
            4 -> {
                val holder = capturedFirst as SearchBarScope
                val selectionRules = capturedSecond as SelectionRules
                val code = p1 as String?
                val embeddedState = holder.stateHolder.current()
                // A missing embedded state or configuration gives a null action, which is not
                // Confirm, so the result below is then true.
                val action = embeddedState?.configuration?.formSheetAction
                // Returns true unless all three hold: the action is Confirm, the code is non-null,
                // and the rules mark the code's form as INPUT_REQUIRED. For example, Confirm with
                // a null code returns true.
                return action != SheetAction.Confirm || code == null ||
                    selectionRules.formTypeFor(code) != FormType.INPUT_REQUIRED
            }
            5 -> {
                val session = capturedFirst as AccountSession
                val accountFetchResult = capturedSecond as AccountFetchResult?
                val currentState = p1 as ScreenState
                // Every update resets the pending action to NONE and applies the captured session.
                val pendingAction = PendingAction.NONE
                val view = currentState.view
                // Header, content mode and footer are recomputed from the current view, so in the
                // new content only the account fetch result comes from the captured values.
                val header = HeaderStates.fromView(view)
                val contentMode = view.contentMode()
                val footerState = view.footerState()
                return ScreenState.copyWith(
                    currentState,
                    false,
                    session,
                    pendingAction,
                    ScreenContent(header, contentMode, accountFetchResult, footerState),
                    3
                )
            }
            6 -> {
                val pairedScrollPosition = capturedFirst as Ref.FloatRef
                val scrollPosition = capturedSecond as Function1<Float, Any?>
                val delta = p1 as Float
                // Subtracts each delta from the shared accumulator and reports the new total. For
                // example, starting at 0, deltas 5 and then -2 report -5 and then -3. The FloatRef
                // is shared with its creator, so both see the same running value.
                pairedScrollPosition.element -= delta
                scrollPosition.invoke(pairedScrollPosition.element)
                return Completion.DONE
            }
            7 -> {
                // Handles a request to insert text into a core text field and returns whether it
                // acted. When node.v is false nothing changes and false is returned.
                val node = capturedFirst as CoreTextFieldSemanticsModifierNode
                val text = p1 as AnnotatedString
                var handled = false
                if (node.v) {
                    val session = node.u.e
                    if (session != null) {
                        // With a session present, a finish-composing command and a commit command
                        // are applied as one ordered list, and the resulting value is sent to the
                        // value-change callback.
                        val commands = o.z(*arrayOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1)))
                        val state = node.u
                        val processor = state.d
                        val onValueChange = state.v
                        val value = processor.a(commands)
                        // The session gets the new value only while it is still the one stored in
                        // its holder. A stale session is skipped, but the callback below still
                        // runs.
                        if ((session.a.b.get() as TextInputSession?) == session) {
                            session.b.d(null, value)
                        }
                        onValueChange.invoke(value)
                    } else {
                        val current = node.t
                        val plain = current.a.d
                        val selection = current.b
                        val rangeMarker = TextRange.c
                        // Without a session, the selected range of the current text is replaced
                        // directly. The selection is packed into a Long with the start in the high
                        // 32 bits and the end in the low bits. For example, selection 2..5 over
                        // "abcdef" with "XY" gives "abXYf".
                        val newText = TextOps.replaceRange(
                            plain,
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text
                        ).toString()
                        val start = (node.t.b shr 32).toInt()
                        // Places a collapsed cursor just after the inserted text. With start 2 and
                        // "XY", the cursor lands at 4.
                        val cursor = text.d.length + start
                        val range = TextRangeKt.a(cursor, cursor)
                        node.u.v.invoke(TextFieldValue(newText, range, 4))
                    }
                    // Both the session path and the direct path count as handled.
                    handled = true
                }
                return handled
            }
            8 -> {
                val firstStart = capturedFirst as Ref.IntRef
                val lastEnd = capturedSecond as Ref.IntRef
                val match = p1 as Match
                // Tracks the span covered by all matches. -1 marks the start as unset, so only the
                // first match's start is stored, while every match moves the end past its last
                // index. For example, matches 3..5 and 9..10 leave start 3 and end 11.
                if (firstStart.element == -1) {
                    firstStart.element = (match as RegexMatch).range().first
                }
                lastEnd.element = (match as RegexMatch).range().last + 1
                // An empty string is returned for every match.
                return ""
            }
            9 -> {
                val composition = capturedFirst as ControlledComposition
                val forgetSet = capturedSecond as MutableScatterSet<Any?>?
                val pendingStore = Recomposer.A
                // Passes the argument to composition.v and, only when a set was captured, to that
                // set's d. A null set skips the second call.
                composition.v(p1)
                forgetSet?.d(p1)
                return Completion.DONE
            }
            10 -> {
                // Shutdown work runs while holding recomposer.c as the monitor, so the stored
                // cause and the ShutDown state change together.
                val recomposer = capturedFirst as Recomposer
                val rootCause = capturedSecond as Throwable?
                val cause = p1 as Throwable?
                synchronized(recomposer.c) {
                    val shutdownCause: Throwable?
                    if (rootCause != null) {
                        // A non-cancellation cause from p1 is attached as suppressed to the root
                        // cause. A CancellationException is not attached.
                        if (cause != null && cause !is CancellationException) {
                            Errors.addSuppressed(rootCause, cause)
                        }
                        // Without a root cause the stored cause is null, whatever p1 holds.
                        shutdownCause = rootCause
                    } else {
                        shutdownCause = null
                    }
                    recomposer.e = shutdownCause
                    val stateStore = recomposer.v
                    // The state becomes ShutDown on every path.
                    stateStore.update(null, Recomposer.State.ShutDown)
                }
                return Completion.DONE
            }
            11 -> {
                val fragment = capturedFirst as Fragment?
                val bindingProvider = capturedSecond as TriFunction
                val appContext = p1 as Context
                // Uses the fragment's inflater when a fragment was captured, and otherwise builds
                // one from the context in p1.
                val inflater: LayoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(appContext)
                // The binding provider receives a freshly created FrameLayout and false as its
                // second and third arguments, and its result must be a ViewBinding.
                val binding = bindingProvider.invoke(inflater, FrameLayout(appContext), false) as ViewBinding
                val root = binding.root
                // Stores the binding on its root view under a fixed tag key, so the binding can be
                // read back from that view. The root is what this branch returns.
                root.setTag(2131361961, binding)
                return root
            }
            12 -> {
                val destination = capturedFirst as NavDestination
                val impl = (capturedSecond as NavController).b
                val builder = p1 as NavOptionsBuilder
                val options = builder.a
                // Both fields are zeroed for every destination. Only a NavGraph destination can
                // also get the pop-up settings below.
                options.g = 0
                options.h = 0
                if (destination is NavGraph) {
                    val destinationCompanion = NavDestination.g
                    val hierarchy = NavDestination.Companion.b(destination).iterator()
                    // Walks the destination's hierarchy looking for the current entry's e_3. A
                    // match ends the loop and leaves the pop-up settings untouched. Only when the
                    // hierarchy runs out without a match does the pop-up block run.
                    do {
                        if (!hierarchy.hasNext()) {
                            val graphCompanion = NavGraph.i
                            val graph = impl.h()
                            // The pop-up target is the d.d of the last element in a sequence
                            // generated from the controller's graph.
                            builder.d = (SequenceOps.last(
                                SequenceOps.generate(androidx.compose.ui.viewinterop.a_2(5), graph)
                            ) as NavDestination).d.d
                            // builder.f is cleared and then overwritten with the PopUpToBuilder's
                            // a, while g takes the b flag set to true just above.
                            builder.f = false
                            val popUpTo = PopUpToBuilder()
                            popUpTo.b = true
                            builder.f = popUpTo.a
                            builder.g = popUpTo.b
                            break
                        }
                        val parent = hierarchy.next() as NavDestination
                        val current = impl.g()
                    } while (parent != current?.e_3)
                }
                return Completion.DONE
            }
            13 -> {
                val navigator = capturedFirst as Navigator<NavDestination>
                val navOptions = capturedSecond as NavOptions?
                val entry = p1 as NavBackStackEntry
                val impl = entry.j
                val destination: NavDestination? = entry.d
                var result: Any? = null
                // A null destination, or a null result from the navigator, returns null.
                if (destination != null) {
                    val navigated = navigator.c(destination, impl.a(), navOptions)
                    if (navigated != null) {
                        // When the navigator returns the same destination the original entry is
                        // reused. A different destination gets a new entry created through the
                        // navigator's b().
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().a(navigated, navigated.d(impl.a()))
                        }
                    }
                }
                return result
            }
            14 -> {
                val visibleEntries = capturedFirst as State<*>
                val composeNavigator = capturedSecond as ComposeNavigator
                p1 as DisposableEffectScope
                // The DisposableEffectScope is only type-checked. The returned dispose handle
                // captures the visible-entries state and the navigator.
                return `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(visibleEntries, composeNavigator)
            }
            15 -> {
                val navController = capturedFirst as NavHostController
                val owner = capturedSecond as LifecycleOwner
                p1 as DisposableEffectScope
                val impl = navController.b
                val observer = impl.r_2
                // Moves the controller's observer to the new owner only when the owner changed. It
                // is removed from the old owner and added to the new one, so repeated calls with
                // the same owner never add it twice.
                if (owner != impl.n) {
                    val previousOwner = impl.n
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.removeObserver(observer)
                    }
                    impl.n = owner
                    owner.lifecycle.addObserver(observer)
                }
                // The returned dispose handle takes no arguments.
                return `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            16 -> {
                val holder = capturedFirst as ToolbarHost
                val itemId = capturedSecond as String
                val result = p1 as DrawableResult
                val icon: Drawable?
                if (result == EmptyDrawableResult.INSTANCE) {
                    icon = holder.menuIcons[itemId] as Drawable?
                } else {
                    if (result !is LoadedDrawable) {
                        throw IllegalStateError(0)
                    }
                    val iconMap = holder.menuIcons
                    icon = result.drawable
                    // The map from MapUtils.plus is assigned back to menuIcons, so later empty
                    // results for this item find the loaded icon.
                    holder.menuIcons = MapUtils.plus(iconMap, Pair(itemId, icon))
                }
                val toolbarMenu = holder.toolbarMenu
                val items = toolbarMenu.items
                val updatedItems = ToolbarMenu.withIcon(items, itemId, icon)
                // Identity comparisons detect whether withIcon changed anything. When it returns
                // the same list, no copy is made and no update is pushed.
                val updatedMenu = if (updatedItems !== items) {
                    ToolbarMenu.copyWith(toolbarMenu, updatedItems)
                } else {
                    toolbarMenu
                }
                if (updatedMenu !== toolbarMenu) {
                    holder.`setToolbarMenu$react_native_screens_release`(updatedMenu)
                    // While updates are paused, the new menu is stored but no toolbar update is
                    // requested.
                    if (!holder.updatesPaused) {
                        holder.requestToolbarUpdate()
                    }
                }
                return Completion.DONE
            }
            17 -> {
                val session = capturedFirst as CardScanSession
                val callback = capturedSecond as Function1<Any?, Any?>
                val activityResult = p1 as ActivityResult
                // The launching flag is cleared first, on every path, before the result is
                // inspected.
                session.isLaunching = false
                var scanResult: Any = ScanCanceled.INSTANCE
                val events = session.events
                val data = activityResult.d
                val code = activityResult.c
                // Android uses -1 for an OK result and 0 for a canceled one. OK with data is
                // parsed and 0 stays canceled. Any other code, or OK without data, fails. For
                // example, -1 with no data gives "Invalid activity result: code=-1,
                // hasData=false".
                if (code == -1 && data != null) {
                    val recognition = com.bumptech.glide.e.l(
                        data,
                        "com.google.android.gms.wallet.PaymentCardRecognitionResult",
                        CardRecognitionResult.CREATOR
                    ) as CardRecognitionResult?
                    val pan = recognition?.pan
                    val expiry = recognition?.expiry
                    // A recognition with no PAN, or no readable recognition at all, becomes a
                    // coded failure. A missing expiry only makes the month and year null.
                    scanResult = if (pan != null) {
                        ScanCompleted(ScannedCard(pan, expiry?.month, expiry?.year))
                    } else {
                        ScanFailed(CodedException("PAN not found in PaymentCardRecognitionResult", 13))
                    }
                } else if (code != 0) {
                    val message = "Invalid activity result: code=" + code + ", hasData=" + (data != null)
                    scanResult = ScanFailed(CodedException(message, 12))
                }
                // The outcome is reported to events, each tagged "google_pay", before the callback
                // sees it. Any unexpected result type throws before the callback runs.
                when (scanResult) {
                    is ScanCompleted -> events.onSucceeded("google_pay")
                    is ScanCanceled -> events.onCanceled("google_pay")
                    is ScanFailed -> events.onFailed("google_pay", scanResult.error)
                    else -> throw IllegalStateError(0)
                }
                callback.invoke(scanResult)
                return Completion.DONE
            }
            18 -> {
                val controller = capturedFirst as CardScanController
                val callback = capturedSecond as Function1<Any?, Any?>
                val pair = p1 as Pair<*, *>
                val data = pair.second as Intent?
                val holder = CardScanController.defaultHolder
                // The scanning flag is cleared before the callback runs. The Intent is taken from
                // the pair's second element and may be null when passed to parseResult.
                controller.scanning.value = false
                callback.invoke(controller.parseResult(data))
                return Completion.DONE
            }
            19 -> {
                val viewModel = capturedFirst as AccountPickerViewModel
                val account = capturedSecond as AccountInfo
                val state = p1 as PickerState
                // Only a loaded payload allows a selection change. Otherwise the click is just
                // logged.
                val payload = state.payload.valueOrNull() as PickerPayload?
                if (payload != null) {
                    val selected = state.selectedIds
                    val selectionMode = payload.selectionType.ordinal
                    // Ordinal 1 toggles the account in the current set. For example, with {a, b}
                    // selected, a click on b gives {a} and a click on c gives {a, b, c}. Ordinal 0
                    // uses E1_2.J of the account id instead. Any other ordinal throws.
                    val updated = if (selectionMode != 0) {
                        if (selectionMode != 1) {
                            throw IllegalStateError(0)
                        }
                        val accountId = account.id
                        if (selected.contains(accountId)) {
                            SetUtils.minus(selected, accountId)
                        } else {
                            SetUtils.plus(selected, accountId)
                        }
                    } else {
                        E1_2.J(account.id)
                    }
                    // The new ids are set before the save coroutine starts. The save task receives
                    // both the new set and the previous one, along with the saveImmediately flag.
                    viewModel.setState(StateUpdates(updated, 0))
                    val saveImmediately = payload.saveImmediately
                    Coroutines.launch(
                        ViewModelKt.a(viewModel),
                        null,
                        null,
                        SelectionSaveTask(updated, selected, viewModel, saveImmediately, null),
                        3
                    )
                } else {
                    viewModel.logger.error("account clicked without available payload.", null)
                }
                return Completion.DONE
            }
            20 -> {
                val handler = capturedFirst as FormResultHandler
                val arguments = capturedSecond as StoredMethodArgs
                val intentArgs = p1 as IntentDetails
                val json = arguments.paymentMethodJson
                // Any exception while building the JSON object or parsing it is logged and yields
                // null. Bad JSON therefore gives a FormResult with a null selection instead of
                // failing.
                val paymentMethod: PaymentMethod? = try {
                    val jsonObject = JSONObject(json)
                    PaymentMethodParser().parse(jsonObject)
                } catch (exception: Exception) {
                    handler.logger.error("Failed to parse PaymentMethod", exception)
                    null
                }
                val selection = if (paymentMethod != null) {
                    SavedSelection(paymentMethod, arguments.displayName, arguments.description, arguments.isPrimary)
                } else {
                    null
                }
                // The intent details are always carried through, and the second argument is always
                // null.
                return FormResult(intentArgs, null, selection)
            }
            21 -> {
                val element = capturedFirst as ToggleElement
                val checkedState = capturedSecond as MutableState<*>
                p1 as Boolean
                // The Boolean in p1 is ignored. The element's state receives the inverse of the
                // current checked state, read at call time.
                UiActions.toggle(!(checkedState.value as Boolean), element.state, null)
                return Completion.DONE
            }
            22 -> {
                val element = capturedFirst as SwitchElement
                val checkedState = capturedSecond as MutableState<*>
                p1 as Boolean
                // Same handling as the toggle element branch, applied to a switch element.
                UiActions.toggle(!(checkedState.value as Boolean), element.state, null)
                return Completion.DONE
            }
            23 -> {
                val store = capturedFirst as PreferenceStore
                val value = capturedSecond as String
                val preferences = p1 as MutablePreferences
                // Writes the value under CURRENT_KEY into the preferences being edited, then
                // notifies the store with the same preferences and value. This branch returns null
                // rather than DONE.
                preferences.e(PreferenceStore.CURRENT_KEY, value)
                store.onValueSaved(preferences, value)
                return null
            }
            // Delegates to the initializer's static helper, passing the lead run plan and the
            // result.
            24 -> return SingleFlightInitializer.a(
                capturedFirst as SingleFlightInitializer,
                capturedSecond as `SingleFlightInitializer$RunPlan$Lead`,
                p1 as SingleFlightInitializer.Result
            )
            25 -> {
                val listState = capturedFirst as AccountListState
                val onItemClick = capturedSecond as Function1<*, *>
                val scope = p1 as LazyListScope
                val headerContent = HeaderContent(listState, 0)
                // The header item is added before the account items, so it stays first in the
                // list.
                LazyListScope.c(scope, null, ComposableLambdaImpl(-1236118734, true, headerContent), 3)
                val accounts = listState.content.accounts
                val size = accounts.size
                val contentType = ListContentType(accounts, 3)
                val itemContent = ItemContent(0, accounts, onItemClick)
                // The item count is the accounts list size read now, and the content type and item
                // content use that same list.
                scope.a(size, null, contentType, ComposableLambdaImpl(802480018, true, itemContent))
                return Completion.DONE
            }
            26 -> {
                val uriHandler = capturedFirst as UriHandler
                capturedSecond as ContactSupport
                p1 as String
                // Opens the fixed support address through the URI handler. The ContactSupport
                // value and the string argument are only type-checked.
                uriHandler.a("https://support.link.co/contact/email?skipVerification=true")
                return Completion.DONE
            }
            // Delegates to the helper on c_2 with both captured values and the argument.
            27 -> return com.quarilin.ads.mediation.interstitial.c_2.a(
                capturedFirst as md2,
                capturedSecond as com.quarilin.ads.mediation.interstitial.c_2,
                p1 as np3
            )
            28 -> {
                val navState = capturedFirst as TabsNavState
                val tabId = capturedSecond as String
                val observer = p1 as TabsNavStateObserver
                // The observer must be a TabsHost, or the cast throws.
                val host = observer as TabsHost
                val emitter = host.`getEventEmitter$react_native_screens_release`()
                val dispatcher = emitter.dispatcher
                val surfaceId = W_2.i(emitter.context)
                val viewId = emitter.viewId
                // The event is addressed by the surface id, taken from the emitter's context, and
                // the emitter's view id, and it carries the nav state and tab id.
                dispatcher.b(NavStateChangeEvent(surfaceId, viewId, navState, tabId))
                return Completion.DONE
            }
            else -> {
                // Draws a row of circles along the bottom edge, shifted horizontally by the offset
                // state, then fills the band they occupy with the gradient.
                val offset = capturedFirst as State<*>
                val linearGradient = capturedSecond as LinearGradient
                val scope = p1 as DrawScope
                val bumpRadiusPx = scope.K1(3)
                val spacingPx = scope.K1(10)
                // Height is read from the low 32 bits of the packed size, and width from the high
                // bits further down.
                val height = Float.fromBits((scope.U1() and 0xffffffffL).toInt())
                // Makes enough bumps to span the width plus two. For example, width 100 and
                // spacing 10 give 12, and the loop covers indexes -1 through 11.
                val count = (Float.fromBits((scope.G() shr 32).toInt()) / spacingPx).toInt() + 2
                val path = AndroidPath_androidKt.a()
                // Starts one bump before the left edge so the row stays covered while offset moves.
                for (index in -1 until count) {
                    // Each circle's left edge is offset + index * spacing - spacing and its top is
                    // height - radius, packed into a Long with x high and y low. For example,
                    // offset 0, spacing 10 and index -1 give x = -20.
                    val topLeft = ((((offset.value as Number).toFloat() + index * spacingPx - spacingPx)
                        .toRawBits().toLong()) shl 32) or
                        ((height - bumpRadiusPx).toRawBits().toLong() and 0xffffffffL)
                    val diameter = 2 * bumpRadiusPx
                    val diameterBits = diameter.toRawBits().toLong()
                    // The size is the diameter in both halves, so each oval is a circle of radius
                    // bumpRadiusPx.
                    val rect = RectKt.a(topLeft, (diameter.toRawBits().toLong() and 0xffffffffL) or (diameterBits shl 32))
                    val direction = Path.Direction.CounterClockwise
                    // The RectF is created once and reused for every oval, with its bounds
                    // overwritten each time.
                    if (path.b == null) {
                        path.b = RectF()
                    }
                    val bounds = path.b!!
                    bounds.set(rect.a, rect.b, rect.c, rect.d)
                    val nativePath = path.a
                    val ovalBounds = path.b!!
                    nativePath.addOval(ovalBounds, AndroidPath_androidKt.b(direction))
                }
                val drawContext = scope.M1()
                // The size read here is handed back in the finally block, so it is reapplied even
                // if drawing throws.
                val previousSize = drawContext.d()
                drawContext.a().m()
                try {
                    drawContext.a.a(path)
                    // The filled rectangle spans the full width and one diameter in height,
                    // starting at x 0 and y height - radius, which is the same band the circles
                    // cover.
                    val size = (Float.fromBits((scope.G() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        ((2 * bumpRadiusPx).toRawBits().toLong() and 0xffffffffL)
                    DrawScope.I1(
                        scope,
                        linearGradient,
                        (0.0f.toRawBits().toLong() shl 32) or
                            ((height - bumpRadiusPx).toRawBits().toLong() and 0xffffffffL),
                        size,
                        0.0f,
                        null,
                        null,
                        0,
                        120
                    )
                } finally {
                    androidx.activity.b_2.C(drawContext, previousSize)
                }
                return Completion.DONE
            }
        }
    }
}
