/*
 * A single Function1 implementation serves many unrelated callbacks. The constructor stores four
 * captured values and an integer kind. Each invoke switches on kind, casts the captures and the
 * argument to the types that branch needs, and runs that branch. Branches step animations and
 * mouse-wheel scrolls, navigate, keep a dated record in mutable preferences, fill lazy lists,
 * build a WebView, and build view models from an Entry. Kinds 12 to 25 forward everything to
 * static methods of other classes. The secondary constructors only reorder arguments, so each
 * capture position must match what its kind reads, and a mismatch fails only at invoke time.
 */
package app.ui.lambda

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.f_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.recyclerview.widget.RecyclerView
import app.accounts.ItemRowLambda
import app.accounts.ListContent
import app.accounts.ListPlaceholders
import app.action.ConfirmBuilder
import app.async.AsyncState
import app.async.LoadingState
import app.confirm.JsBridgeCallbacks
import app.confirm.JsWebView
import app.collections.EmptyEntries
import app.compose.ContentLambda
import app.compose.FieldLambda
import app.confirm.ActionEmail
import app.confirm.Analytics
import app.coroutines.CoroutineContextOwner
import app.compose.lambdas.Entry
import app.form.FormItems
import app.form.FormState
import app.functions.NoArgFunction
import app.header.HeaderData
import app.heartbeat.HeartbeatStore
import app.input.InputItems
import app.input.InputState
import app.items.ItemLambda
import app.link.FilteredLaunchMode
import app.link.LinkScreenMode
import app.link.PaymentMethodFilter
import app.link.SignUpController
import app.lists.ItemTypeLambda
import app.options.OptionsHolder
import app.paymentmethod.BankAccountOption
import app.paymentmethod.CardOption
import app.paymentmethod.PaymentMethodModule
import app.paymentmethod.PaymentMethodViewModel
import app.paymentmethod.TitleLambda
import app.prefs.PreferenceValues
import app.rows.ActionRowLambda
import app.rows.FooterLambda
import app.section.SectionData
import app.selection.SelectionArgs
import app.selection.SupportedTypes
import app.signup.SignUpViewModel
import app.verify.VerificationViewModel
import app.verify.VerifyFunctionReference
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import yads.c01
import yads.cb1
import yads.cd1
import yads.cm1
import yads.dc1
import yads.dn1
import yads.dv0
import yads.fb1
import yads.g81
import yads.gc1
import yads.ha1
import yads.hc1
import yads.jb1
import yads.je1
import yads.jj1
import yads.jz0
import yads.ka1
import yads.lq1
import yads.nm1
import yads.nr5
import yads.p21
import yads.pb1
import yads.pm1
import yads.qi1
import yads.qq1
import yads.ri1
import yads.rq1
import yads.s52
import yads.tm1
import yads.ue5
import yads.uv
import yads.uz0
import yads.w52
import yads.wm1
import yads.wq1
import yads.xc1
import yads.ym1

/**
 * Function whose behaviour is selected by [kind]; each branch works on the four captured values.
 */
class SwitchLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Maps the named heartbeat arguments onto the slots that kind 5 reads. date goes to capture1,
     * agent to capture2, the store to capture3 and the key to capture4, and kind is fixed at 5.
     */
    constructor(store: HeartbeatStore?, date: String?, agent: String?, setKey: Preferences.Key<*>?) :
        this(date, agent, store, setKey, 5)

    /**
     * Moves the trailing String to capture1 and shifts the other three right by one. For example,
     * first, second, third, text become capture1 = text, capture2 = first, capture3 = second,
     * capture4 = third.
     */
    constructor(first: Any?, second: Any?, third: Any?, text: String?, kind: Int) :
        this(text, first, second, third, kind)

    /**
     * Gives the same layout as the previous constructor, but takes the String from the third
     * position: first, second, text, third become text, first, second, third. Branches that read
     * capture1 as a String, such as kinds 0, 7, 10, 17 and 24, match this layout.
     */
    constructor(first: Any?, second: Any?, text: String?, third: Any?, kind: Int) :
        this(text, first, second, third, kind)

    /**
     * No branch checks types before casting. A capture or argument of the wrong type, or a null
     * cast to a non-nullable type, fails here. Depending on kind, the result is Unit, null or the
     * object the branch builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // The ConfirmBuilder passed in builds the result from the String in capture1, an
                // ActionEmail made from capture2 and capture3, and the count from capture4's
                // ConfirmConfig.
                return (p as ConfirmBuilder).create(
                    capture1 as String,
                    ActionEmail(
                        capture2 as String,
                        capture3 as Analytics
                    ),
                    (capture4 as ConfirmConfig).count
                )
            }
            // Runs once per animation frame. It clamps the scope's current value against the
            // animatable's bounds and calls onFrame with the animatable whether or not clamping
            // happened.
            1 -> {
                val animatable = capture1 as Animatable<Any?, *>
                val endState = capture2 as AnimationState<*, *>
                val onFrame = capture3 as Function1<Any?, Any?>?
                val clampedRef = capture4 as Ref.BooleanRef
                val scope = p as AnimationScope<*, *>
                val state = animatable.c
                // The scope and the animatable's state go to SuspendAnimationKt.i before the clamp
                // check, so any clamped write below comes after that call.
                SuspendAnimationKt.i(scope, state)
                val scopeValue = scope.e as SnapshotMutableStateImpl<Any?>
                // Animatable.a returns the value to keep. If it differs from the raw value, this
                // frame went out of range.
                val clamped = Animatable.a(animatable, scopeValue.value)
                // A value outside the bounds is clamped and ends the animation.
                if (clamped != scopeValue.value) {
                    (state.d as SnapshotMutableStateImpl<Any?>).value = clamped
                    (endState.d as SnapshotMutableStateImpl<Any?>).value = clamped
                    if (onFrame != null) {
                        onFrame.invoke(animatable)
                    }
                    // onFrame has already run with the clamped value by this point, and clampedRef
                    // then records that the stop came from clamping.
                    scope.a()
                    clampedRef.element = true
                } else if (onFrame != null) {
                    onFrame.invoke(animatable)
                }
                return Unit
            }
            // Frame callback for an infinite transition, where p is the frame time in nanoseconds.
            // When overrideState holds a State, that State's value replaces the frame time as the
            // play time, so a fixed time can drive every animation.
            2 -> {
                val overrideState = capture1 as MutableState<*>
                val transition = capture2 as InfiniteTransition
                val durationScaleRef = capture3 as Ref.FloatRef
                val scope = capture4 as CoroutineContextOwner
                val frameTimeNanos = p as Long
                val value = overrideState.value as State<*>?
                val playTimeNanos = if (value != null) (value.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations = transition.a
                // A new start or a changed duration scale restarts all animations.
                if (startTime == Long.MIN_VALUE || durationScaleRef.element != SuspendAnimationKt.h(scope.coroutineContext)) {
                    // The start time moves to this frame, and each animation's j flag is set so
                    // that its own offset is re-based on the next timed pass.
                    transition.c = frameTimeNanos
                    val content = animations.c
                    val size = animations.e
                    for (i in 0 until size) {
                        (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).j = true
                    }
                    // The new scale is stored so that the next frame compares equal and does not
                    // restart again.
                    durationScaleRef.element = SuspendAnimationKt.h(scope.coroutineContext)
                }
                val durationScale = durationScaleRef.element
                // A scale of exactly 0 would make the division below meaningless, so this branch
                // handles it without dividing.
                if (durationScale == 0.0f) {
                    // Without animations every value jumps to its target.
                    val content = animations.c
                    val size = animations.e
                    for (i in 0 until size) {
                        val state = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        val target = state.h.c
                        (state.f as SnapshotMutableStateImpl<Any?>).value = target
                        // j stays set so that, once the scale becomes non-zero again, each
                        // animation re-bases its start offset.
                        state.j = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000,000 ns since
                    // the start gives 500,000,000 at scale 2.0 and 2,000,000,000 at scale 0.5.
                    val scaledPlayTime = ((playTimeNanos - transition.c) / durationScale).toLong()
                    val content = animations.c
                    val size = animations.e
                    var allFinished = true
                    for (i in 0 until size) {
                        val state = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Animations already marked finished in i are skipped, so their values
                        // stay where they ended.
                        if (!state.i) {
                            (transition.b as SnapshotMutableStateImpl<Any?>).value = false
                            // On the first pass after a restart, k takes the current scaled time,
                            // so elapsed starts at 0. For example, with k = 500,000,000 and a
                            // later scaled time of 600,000,000, elapsed is 100,000,000.
                            if (state.j) {
                                state.j = false
                                state.k = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - state.k
                            val animatedValue = state.h.f(elapsed)
                            (state.f as SnapshotMutableStateImpl<Any?>).value = animatedValue
                            // i is refreshed from the same elapsed time, so a finished animation
                            // is no longer updated from the next frame on.
                            state.i = state.h.c(elapsed)
                        }
                        if (!state.i) {
                            allFinished = false
                        }
                    }
                    (transition.d as SnapshotMutableStateImpl<Any?>).value = !allFinished
                }
                return Unit
            }
            // One step of an animated mouse-wheel scroll. p's value is the total distance animated
            // so far and consumedRef holds the part already passed on, so delta is only the new
            // part. For example, an animated value of 30 with 10 consumed gives a delta of 20.
            3 -> {
                val consumedRef = capture1 as Ref.FloatRef
                val logic = capture2 as MouseWheelScrollingLogic
                val nestedScope = capture3 as NestedScrollScope
                val onScrolled = capture4 as f_2
                val scope = p as AnimationScope<*, *>
                val delta = ((scope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - consumedRef.element
                // When MouseWheelScrollableKt.a(delta) is true, nothing is dispatched and
                // consumedRef is left unchanged, but onScrolled is still called below.
                if (!MouseWheelScrollableKt.a(delta)) {
                    // Stops when the remaining delta could not be consumed.
                    if (!MouseWheelScrollableKt.a(delta - logic.c(nestedScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    // consumedRef grows by the whole delta, not only by the part that logic.c
                    // returned.
                    consumedRef.element += delta
                }
                // onScrolled receives the running total. A true result leads to the same scope.a()
                // call used when the remainder check fails.
                if (onScrolled.invoke(consumedRef.element) as Boolean) {
                    scope.a()
                }
                return Unit
            }
            // Navigation callback. navigatedRef becomes true before controller.a runs, so it is
            // already set while the back stack entry p is handled. EmptyEntries.INSTANCE is passed
            // as the fourth argument.
            4 -> {
                val navigatedRef = capture1 as Ref.BooleanRef
                val controller = capture2 as NavControllerImpl
                val destination = capture3 as NavDestination
                val args = capture4 as Bundle?
                val entry = p as NavBackStackEntry
                navigatedRef.element = true
                controller.a(destination, args, entry, EmptyEntries.INSTANCE)
                return Unit
            }
            // Updates a dated record in MutablePreferences, from the DataStore preferences
            // library, for the given date and agent. It returns null rather than Unit.
            5 -> {
                val store = capture3 as HeartbeatStore
                val date = capture1 as String
                val agent = capture2 as String
                val setKey = capture4 as Preferences.Key<Any?>
                val preferences = p as MutablePreferences
                val zero: Long = 0L
                // If date equals the stored last-used value, only the set that holds it may
                // change. Otherwise date is treated as new and added.
                if ((PreferenceValues.getOrDefault(preferences, HeartbeatStore.LAST_USED_KEY, "") as String) == date) {
                    val key = store.keyFor(preferences, date)
                    // The date is moved to the set of the current key.
                    if (key != null && key.a != agent) {
                        // The lock on store covers the whole read-modify-write of the sets.
                        synchronized(store) {
                            store.removeEntry(preferences, date)
                            // A new HashSet is built from the stored collection before adding, so
                            // the collection read from preferences is not changed in place.
                            val collection = PreferenceValues.getOrDefault(preferences, setKey, HashSet<Any?>()) as Collection<Any?>
                            val set = HashSet(collection)
                            set.add(date)
                            preferences.f(setKey, set)
                        }
                    }
                } else {
                    val countKey = HeartbeatStore.COUNT_KEY
                    var count = PreferenceValues.getOrDefault(preferences, countKey, zero) as Long
                    // The limit step runs only when count is exactly 29, because the next add
                    // would make it 30.
                    if (count + 1L == 30L) {
                        // At the limit the oldest stored entry is dropped first.
                        synchronized(store) {
                            // The count is read again inside the lock instead of reusing the value
                            // read before it.
                            val currentCount = PreferenceValues.getOrDefault(preferences, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<String?> = HashSet()
                            var oldest: String? = null
                            // Scans every Set value stored in the preferences and keeps the
                            // smallest string by compareTo, along with its set and key name. An
                            // equal candidate is skipped, so ties keep the first one found. For
                            // example, sets {"b","c"} and {"a"} give "a".
                            for (entry in preferences.a().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (candidate in value as Set<String>) {
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as Preferences.Key<*>).a
                                        oldest = candidate
                                        oldestSet = value
                                    }
                                }
                            }
                            // The chosen string is removed from a copy of its set, and the copy is
                            // written back under a key rebuilt from the stored key name.
                            val remaining = HashSet(oldestSet)
                            remaining.remove(oldest)
                            preferences.f(PreferencesKeys.b(oldestKeyName) as Preferences.Key<Any?>, remaining)
                            // With a stored count of 29, count becomes 28 here and the add below
                            // stores 29, so the total stays under 30.
                            count = currentCount - 1L
                            preferences.e(HeartbeatStore.COUNT_KEY, count)
                        }
                    }
                    // The new date joins the set under setKey, the count grows by one, and date
                    // becomes the last-used value. A later call with the same date therefore takes
                    // the first branch.
                    val collection = PreferenceValues.getOrDefault(preferences, setKey, HashSet<Any?>()) as Collection<Any?>
                    val set = HashSet(collection)
                    set.add(date)
                    preferences.f(setKey, set)
                    preferences.e(HeartbeatStore.COUNT_KEY, count + 1L)
                    preferences.e(HeartbeatStore.LAST_USED_KEY, date)
                }
                return null
            }
            // Builds the lazy list in order: one header item, one section row whose clicks go to
            // onClick, then one item per element of items.
            6 -> {
                val header = capture1 as HeaderData
                val section = capture2 as SectionData
                val onClick = capture3 as Function1<Any?, Any?>
                val items = capture4 as List<*>
                val scope = p as LazyListScope
                val headerContent = ContentLambda(header, 19)
                LazyListScope.c(scope, null, ComposableLambdaImpl(1612536507, true, headerContent), 3)
                val sectionContent = ActionRowLambda(section, onClick, 8)
                LazyListScope.c(scope, null, ComposableLambdaImpl(-1566980558, true, sectionContent), 3)
                val size = items.size
                val itemType = ItemTypeLambda(items, 4)
                val itemContent = ItemLambda(1, items, onClick)
                // The key argument is null, so items are keyed by position. ItemTypeLambda and
                // ItemLambda read the same list as size, which keeps count and content in step.
                scope.a(size, null, itemType, ComposableLambdaImpl(802480018, true, itemContent))
                return Unit
            }
            // WebView factory, where p is the Context used to create the view. The client is set
            // and handler is exposed to scripts under the name Android before the page loads.
            7 -> {
                val webViewFactory = capture2 as Function1<Context, Any?>
                val clientFactory = capture3 as NoArgFunction
                val handler = capture4 as JsBridgeCallbacks
                val userAgent = capture1 as String
                val context = p as Context
                val view: WebView = webViewFactory.invoke(context) as JsWebView
                view.webViewClient = clientFactory.invoke() as WebViewClient
                view.addJavascriptInterface(handler, "Android")
                val settings = view.settings
                val userAgentString = view.settings.userAgentString
                // The caller's marker is appended in brackets to the default user agent. For
                // example, a default of "Base" and a marker of "Demo" give "Base [Demo]".
                settings.userAgentString = (userAgentString ?: "") + " [" + userAgent + "]"
                view.loadUrl("https://b.stripecdn.com/mobile-confirmation-challenge/assets/index.html?v=1")
                // The configured view itself is returned for the caller to host.
                return view
            }
            // When state.getOrNull() yields content, the list gets a header, one row per item that
            // also reads selectionState, and a footer wired to onFooterClick. When it yields null,
            // fixed placeholder header and body items are shown instead.
            8 -> {
                val state = capture1 as AsyncState
                val selectionState = capture2 as AsyncState
                val onClick = capture3 as Function1<Any?, Any?>
                val onFooterClick = capture4 as NoArgFunction
                val scope = p as LazyListScope
                val content = state.getOrNull() as ListContent?
                if (content != null) {
                    val headerContent = ContentLambda(content, 24)
                    LazyListScope.c(scope, null, ComposableLambdaImpl(-122728680, true, headerContent), 3)
                    val items = content.items
                    val size = items.size
                    val itemType = ItemTypeLambda(items, 8)
                    val itemContent = ItemRowLambda(items, content, selectionState, onClick)
                    scope.a(size, null, itemType, ComposableLambdaImpl(802480018, true, itemContent))
                    val footerContent = FooterLambda(content, selectionState, onFooterClick, 4)
                    LazyListScope.c(scope, null, ComposableLambdaImpl(-2117045745, true, footerContent), 3)
                } else {
                    LazyListScope.c(scope, null, ListPlaceholders.header, 3)
                    LazyListScope.d(scope, ListPlaceholders.body)
                }
                return Unit
            }
            // Factory for a VerificationViewModel that takes its dependencies from the Entry. The
            // providers are queried on each invoke, so each call gets whatever they hand out at
            // that moment.
            9 -> {
                val entry = capture1 as Entry
                val resultCallback = capture2 as Function1<Any?, Any?>
                val dismissCallback = capture3 as Function1<Any?, Any?>
                val errorCallback = capture4 as Function1<Any?, Any?>
                val configuration = entry.configuration
                val accountHandler = entry.accountHandlerProvider.get()
                val eventReporter = entry.eventReporterProvider.get()
                val sessionHandler = entry.sessionHandler()
                val savedStateHandle = entry.savedStateHandle
                val logger = entry.logger()
                val launchMode = entry.launchMode
                val signUpController = entry.signUpController()
                // The function reference ties verification to signUpController.verifyDuringSignUp
                // on the controller fetched in this call.
                val verifyReference = VerifyFunctionReference(0, signUpController, SignUpController::class.java, "verifyDuringSignUp", "verifyDuringSignUp()V", 0)
                // Argument order matters here: launchMode sits between the dismiss callback and
                // the error callback.
                return VerificationViewModel(
                    configuration,
                    accountHandler,
                    eventReporter,
                    sessionHandler,
                    savedStateHandle,
                    logger,
                    resultCallback,
                    dismissCallback,
                    launchMode,
                    errorCallback,
                    verifyReference
                )
            }
            // Factory for a SignUpViewModel. The String in capture1 and the screen mode in
            // capture4 are passed through as the last two arguments.
            10 -> {
                val entry = capture2 as Entry
                val resultCallback = capture3 as Function1<Any?, Any?>
                val text = capture1 as String
                val screenMode = capture4 as LinkScreenMode
                val eventReporter = entry.eventReporterProvider.get()
                val sessionHandler = entry.sessionHandler()
                val dispatcher = entry.dispatcherProvider.get()
                val logger = entry.logger()
                val configuration = entry.configuration
                val launchMode = entry.launchMode
                // The tracker is created from the sign-up controller's account state. It then goes
                // to com.google.firebase.messaging.t together with separately fetched
                // sessionHandler, logger and launchMode values, and the result reaches the view
                // model.
                val tracker = entry.accountTrackerFactoryProvider.get().create(entry.signUpController().accountState)
                val trackerSessionHandler = entry.sessionHandler()
                val trackerLogger = entry.logger()
                val trackerLaunchMode = entry.launchMode
                val trackerBundle = com.google.firebase.messaging.t(tracker, trackerSessionHandler, trackerLogger, trackerLaunchMode)
                return SignUpViewModel(
                    eventReporter,
                    sessionHandler,
                    dispatcher,
                    logger,
                    configuration,
                    launchMode,
                    trackerBundle,
                    resultCallback,
                    text,
                    screenMode
                )
            }
            // Factory for a PaymentMethodViewModel. The options it offers are worked out here from
            // the provided payment settings, the selection args and the provided launch mode.
            11 -> {
                val entry = capture1 as Entry
                val args = capture2 as SelectionArgs
                val resultCallback = capture3 as Function1<Any?, Any?>
                val dismissCallback = capture4 as Function1<Any?, Any?>
                val tracker = entry.accountTrackerFactoryProvider.get().create(entry.signUpController().accountState)
                val configuration = entry.configuration
                val sessionHandler = entry.sessionHandler()
                val trackerSessionHandler = entry.sessionHandler()
                val logger = entry.logger()
                val launchMode = entry.launchMode
                val trackerBundle = com.google.firebase.messaging.t(tracker, trackerSessionHandler, logger, launchMode)
                val providers = (entry.paymentMethodModule.instance as PaymentMethodModule).providers
                val providedConfiguration = providers.configurationProvider.get()
                val providedLaunchMode = providers.launchModeProvider.get()
                val bankAccountSettings = providedConfiguration.bankAccountSettings
                val holder = OptionsHolder()
                val types = SupportedTypes.resolve(providedConfiguration.paymentSettings, args)
                // Only a FilteredLaunchMode carries a filter. Any other launch mode gives null,
                // which lets every supported type through.
                val filter: PaymentMethodFilter? = (providedLaunchMode as? FilteredLaunchMode)?.paymentMethodFilter
                // Only supported types that the launch mode does not filter out are offered.
                val options = com.google.android.gms.internal.auth.o.j()
                // The bank account option is added first, and only when args.bankAccountDetails
                // and bank account settings are present, "bank_account" is supported, and the
                // filter is null or BankAccount. For example, with both types supported and filter
                // Card, only CardOption is added.
                if (args.bankAccountDetails != null && bankAccountSettings != null && types.contains("bank_account")
                    && (filter == null || filter == PaymentMethodFilter.BankAccount)
                ) {
                    options.add(BankAccountOption(bankAccountSettings))
                }
                if (types.contains("card") && (filter == null || filter == PaymentMethodFilter.Card)) {
                    options.add(CardOption.INSTANCE)
                }
                // holder.options is filled before the holder is handed to the view model.
                holder.options = com.google.android.gms.internal.auth.o.f(options)
                val eventReporter = entry.eventReporterProvider.get()
                val dispatcher = entry.dispatcherProvider.get()
                val currentLogger = entry.logger()
                val currentLaunchMode = entry.launchMode
                return PaymentMethodViewModel(
                    configuration,
                    args,
                    sessionHandler,
                    trackerBundle,
                    holder,
                    eventReporter,
                    dispatcher,
                    currentLaunchMode,
                    currentLogger,
                    resultCallback,
                    dismissCallback
                )
            }
            // Kinds 12 to 25 pass the captures and p unchanged to static a methods elsewhere. Each
            // branch casts to what its callee takes, mostly as nullable types.
            12 -> {
                return c01.a(capture1 as c01?, capture2 as dv0?, capture3 as ArrayList<*>?, capture4, p as nr5?)
            }
            13 -> {
                return cb1.a(capture1 as cb1?, capture2 as View?, capture3 as w52?, capture4 as p21?, p)
            }
            14 -> {
                return cb1.a(capture1 as fb1?, capture2 as s52?, capture3 as w52?, capture4 as s52?, p)
            }
            15 -> {
                return cd1.a(capture1 as xc1?, capture2 as w52?, capture3 as je1?, capture4 as cd1?, p)
            }
            16 -> {
                return hc1.a(capture1 as hc1?, capture2 as ri1?, capture3 as w52?, capture4 as gc1?, p)
            }
            17 -> {
                // Here the captures go in a different order: capture2, capture3, capture1,
                // capture4. This puts the String from capture1 third.
                return jz0.a(capture2 as Int?, capture3 as dv0?, capture1 as String?, capture4, p as JSONArray?)
            }
            18 -> {
                return ka1.a(capture1 as ka1?, capture2 as cm1?, capture3 as uv?, capture4 as ha1?, p)
            }
            19 -> {
                return pb1.a(capture1 as pb1?, capture2 as dc1?, capture3 as uv?, capture4 as jb1?, p)
            }
            20 -> {
                return pm1.a(capture1 as tm1?, capture2 as List<*>?, capture3 as nm1?, capture4 as uv?, p as Int)
            }
            21 -> {
                return qi1.a(
                    capture1 as jj1?,
                    capture2 as kotlin.jvm.internal.C_2?,
                    capture3 as qi1?,
                    capture4 as RecyclerView?,
                    p as Boolean
                )
            }
            22 -> {
                return qq1.a(capture1 as qq1?, capture2 as wq1?, capture3 as w52?, capture4 as lq1?, p)
            }
            23 -> {
                return rq1.a(capture1 as g81?, capture2 as ue5?, capture3 as w52?, capture4 as DisplayMetrics?, p)
            }
            24 -> {
                // Also reordered: capture2, capture3 and capture4 come first, and the String from
                // capture1 comes last.
                return uz0.a(capture2 as uz0?, capture3, capture4 as dv0?, capture1 as String?, p as nr5?)
            }
            25 -> {
                return ym1.a(capture1 as ym1?, capture2 as dn1?, capture3 as wm1?, capture4 as w52?, p)
            }
            // Form list: a title, then the field tied to focusRequester and fieldState, then a
            // progress item only while state is a LoadingState.
            26 -> {
                val state = capture1 as AsyncState
                val form = capture2 as FormState
                val focusRequester = capture3 as FocusRequester
                val fieldState = capture4 as MutableState<*>
                val scope = p as LazyListScope
                val titleContent = TitleLambda(form, 4)
                LazyListScope.c(scope, null, ComposableLambdaImpl(1679613299, true, titleContent), 3)
                val fieldContent = FieldLambda(focusRequester, form, state, fieldState, 6)
                LazyListScope.c(scope, null, ComposableLambdaImpl(1180786524, true, fieldContent), 3)
                if (state is LoadingState) {
                    LazyListScope.c(scope, null, FormItems.progress, 3)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 26 lands here, including negative values. It builds the
                // same three-part list as kind 26, but for an InputState.
                val state = capture1 as AsyncState
                val input = capture2 as InputState
                val focusRequester = capture3 as FocusRequester
                val fieldState = capture4 as MutableState<*>
                val scope = p as LazyListScope
                val titleContent = TitleLambda(input, 5)
                LazyListScope.c(scope, null, ComposableLambdaImpl(-1279854810, true, titleContent), 3)
                val fieldContent = FieldLambda(focusRequester, input, state, fieldState, 7)
                LazyListScope.c(scope, null, ComposableLambdaImpl(601289103, true, fieldContent), 3)
                if (state is LoadingState) {
                    LazyListScope.c(scope, null, InputItems.progress, 3)
                }
                return Unit
            }
        }
    }
}
