/*
 * Packs an integer id and up to four captured values into one Function2 object, and on invoke
 * routes the call to one of twenty-nine private bodies chosen by that id. Most bodies treat the
 * first argument as a Compose Composer and the second as changed-flags. They either forward
 * everything to a screen-level composable, or emit their own layout node, remembered callbacks and
 * groups. Id 3 instead settles a React Native instance from a finished task. The constructor used
 * decides which parameter lands in which capture field, and each branch of invoke casts the fields
 * back to fixed types, so the two must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.dispatch2

import accounts.AccountState
import actions.BoundAction
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import app.compose.lambdas.runComposable
import androidx.navigation.NavHostController
import async.AsyncValue
import async.InProgress
import banners.BannerStyle
import banners.BannerView
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity
import consent.ConsentScreen
import defaults.ListDefaults
import details.DetailsView
import elements.BannerState
import elements.EndMarker
import elements.FormElementState
import elements.FormElements
import elements.FormSection
import elements.MiddleMarker
import elements.PositionCallback
import elements.RowMarker
import elements.StartMarker
import elements.StatusRowView
import elements.TextBlock
import kotlin.NoWhenBranchMatchedException
import errorui.ErrorView
import forminputs.FormInput
import forms.FormModel
import hosts.HostContent
import institutionui.HeaderState
import institutionui.InstitutionViews
import institutionui.ListState
import inputs.SelectionOptions
import kotlin.reflect.KFunction
import learnmore.CloseAction
import learnmore.DisplayMode
import learnmore.LearnMoreState
import link.BinaryReference
import link.LinkContent
import link.LinkModel
import link.LinkState
import link.NoArgReference
import linkscreens.LinkNavHost
import linkscreens.ScreenInfo
import linkscreens.VerificationScreen
import lists.ItemList
import loading.LoadingView
import menus.MenuRequest
import navigation.Navigator
import payments.PaymentsScreen
import payments.PaymentsUiState
import payments.PaymentsViewModel
import picker.PickerContent
import picker.PickerItem
import picker.PickerState
import prompts.PromptState
import prompts.PromptView
import references.UnaryReference
import resources.TextResolver
import results.EditableResult
import results.EmptyResult
import results.FinalResult
import results.ResultState
import results.SelectableResult
import resultui.ResultViews
import scaffold.ScreenScaffold
import kotlinx.coroutines.CoroutineScope
import screens.ContentBlock
import screens.NavBlock
import screens.SectionState
import search.SearchField
import selection.SelectionStore
import sheets.SheetController
import sheetui.SheetLayout
import spacing.Spacers
import styling.ClipMode
import styling.ShapeSpec
import styling.TextStyles
import styling.ThemeSpec
import styling.TypographySpec
import com.facebook.react.runtime.internal.bolts.Task
import unnamed.ConsentState
import verification.VerificationState
import web.WebState
import webui.WebViews

/**
 * Runs one of several composable or callback bodies, chosen by [lambdaId],
 * with the four captured values.
 */
class ComposeLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invoke. Ids 0 to 27 each have their own branch, and every other value,
     * negative ones included, runs the banner body in dispatch28. Every constructor sets it once
     * and nothing reassigns it.
     */
    @JvmField
    val lambdaId: Int

    /**
     * The four capture fields are public JVM fields fixed at construction, and their types depend
     * entirely on lambdaId. For example, capture2 is a FocusRequester for id 1 but a Shape for id
     * 27, so reading a field without knowing the id gives no stable type.
     */
    @JvmField
    val capture1: Any?

    @JvmField
    val capture2: Any?

    @JvmField
    val capture3: Any?

    @JvmField
    val capture4: Any?

    constructor(
        state: SectionState,
        focusRequester: FocusRequester,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
    ) {
        // Id 1 stores its arguments in declaration order, and branch 1 of invoke reads capture1 to
        // capture4 in that same order.
        lambdaId = 1
        capture1 = state
        capture2 = focusRequester
        capture3 = onPrimary
        capture4 = onSecondary
    }

    constructor(
        state: ConsentState,
        callback: Function0<*>,
        otherCallback: Function0<*>,
        handler: Function1<*, *>,
    ) {
        // The handler goes into capture2 and the two callbacks into capture3 and capture4. Branch
        // 23 reads capture1, capture3, capture4, capture2, which gives back state, callback,
        // otherCallback and handler in the order dispatch23 declares them.
        lambdaId = 23
        capture1 = state
        capture3 = callback
        capture4 = otherCallback
        capture2 = handler
    }

    constructor(
        value: AsyncValue,
        accountState: AccountState,
        handler: Function1<*, *>,
        callback: Function0<*>,
        flags: Int,
    ) {
        // Branch 17 reads capture1, capture4, capture2, capture3, which restores value,
        // accountState, handler and callback in the order this constructor received them.
        lambdaId = 17
        capture1 = value
        capture4 = accountState
        capture2 = handler
        capture3 = callback
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, lambdaId: Int) {
        // second goes to capture3 and third to capture2. A branch that reads capture1, capture3,
        // capture2, capture4, as ids 0, 2 and 24 do, therefore sees the arguments in call order.
        // For example, ComposeLambdaDispatcher(a, b, c, d, 2) ends in dispatch2(a, b, c, d).
        this.lambdaId = lambdaId
        capture1 = first
        capture3 = second
        capture2 = third
        capture4 = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, lambdaId: Int) {
        // The fields are filled exactly as in the five-argument form, with second and third
        // swapped into capture3 and capture2.
        this.lambdaId = lambdaId
        capture1 = first
        capture3 = second
        capture2 = third
        capture4 = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        lambdaId: Int,
        reordered: Boolean,
    ) {
        // With the Boolean marker the swap moves to the end. second stays in capture2, while third
        // and fourth trade places into capture4 and capture3. Which overload a caller picks
        // therefore changes what every later branch reads for the same arguments.
        this.lambdaId = lambdaId
        capture1 = first
        capture2 = second
        capture4 = third
        capture3 = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, handler: Function1<*, *>, flags: Int, lambdaId: Int) {
        // The handler always lands in capture2, which fits the branches that cast capture2 to
        // Function1. second goes to capture3 and third to capture4.
        this.lambdaId = lambdaId
        capture1 = first
        capture3 = second
        capture4 = third
        capture2 = handler
    }

    constructor(
        first: Any?,
        second: Any?,
        callback: Function0<*>,
        function: kotlin.Function<*>,
        flags: Int,
        lambdaId: Int,
    ) {
        // No reordering happens here: callback stays in capture3 and function in capture4, the
        // same slots the parameters occupy.
        this.lambdaId = lambdaId
        capture1 = first
        capture2 = second
        capture3 = callback
        capture4 = function
    }

    constructor(first: Any?, handler: Function1<*, *>, second: Any?, third: Any?, lambdaId: Int) {
        // The handler goes to capture2, while second and third trade places into capture4 and
        // capture3.
        this.lambdaId = lambdaId
        capture1 = first
        capture2 = handler
        capture4 = second
        capture3 = third
    }

    constructor(
        listState: ListState,
        value: AsyncValue,
        handler: Function1<*, *>,
        callback: Function0<*>,
    ) {
        // Branch 19 reads capture4 as the AsyncValue and capture2 and capture3 as handler and
        // callback, matching these assignments.
        lambdaId = 19
        capture1 = listState
        capture4 = value
        capture2 = handler
        capture3 = callback
    }

    /**
     * The casts to generic function types check only the raw Function interface, so a wrong
     * generic parameter is not caught here and surfaces later when the function is called. Each
     * branch returns whatever its body returns, which is Unit for every id except 3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // first is cast to Composer in every branch except 3, so calling a Compose id with any
        // other object throws ClassCastException before the body runs.
        return when (lambdaId) {
            // Branches that pass updateChangedFlags(...) as the last argument ignore the
            // incoming second. Only the branches that forward second need it to be an Int.
            0 -> dispatch0(
                capture1 as ScreenState,
                capture3 as Function0<Unit>,
                capture2 as Function1<Any?, Any?>,
                capture4 as Function1<Any?, Any?>,
                first as Composer,
                updateChangedFlags(1),
            )

            // Ids that forward second as Int let the called body see the caller's changed flags.
            // The other ids replace them with fresh flags from updateChangedFlags.
            1 -> dispatch1(
                capture1 as SectionState,
                capture2 as FocusRequester,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                first as Composer,
                second as Int,
            )

            // capture3 and capture2 are read in swapped order. This undoes the constructor's swap
            // of second and third, so DetailsView receives the four strings in construction order.
            2 -> dispatch2(
                capture1 as String,
                capture3 as String,
                capture2 as String,
                capture4 as String,
                first as Composer,
                updateChangedFlags(1),
            )

            // Id 3 is the only body here that is not handed a Composer. first must be a
            // Task and second a String, and the ReactInstance it returns, possibly null,
            // becomes the result of invoke.
            3 -> dispatch3(
                capture1 as ReactHostImpl,
                capture3 as String,
                capture2 as String,
                capture4 as String,
                first as Task<*>,
                second as String,
            )

            // capture3 feeds the FormElementState parameter and capture4 the ScrollState.
            // dispatch4 then reorders them again, so FormElements.show receives input,
            // elementState, modifier and scrollState.
            4 -> dispatch4(
                capture1 as FormInput,
                capture2 as Modifier,
                capture3 as FormElementState,
                capture4 as ScrollState,
                first as Composer,
                updateChangedFlags(49),
            )

            5 -> dispatch5(
                capture1 as FormModel,
                capture2 as String,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture3 must hold a State. dispatch6 does not read its value but hands the State
            // itself to HostContent.
            6 -> dispatch6(
                capture1 as FinancialConnectionsSheetNativeActivity,
                capture2 as NavHostController,
                capture3 as State<*>,
                capture4 as Navigator,
                first as Composer,
                second as Int,
            )

            // capture4 must be an already built ComposableLambdaImpl. It is passed to SheetLayout
            // as content rather than invoked here.
            7 -> dispatch7(
                capture1 as SheetController,
                capture2 as Modifier,
                capture3 as Function0<Unit>,
                capture4 as ComposableLambdaImpl,
                first as Composer,
                updateChangedFlags(3081),
            )

            // capture4 is read before capture3, so the second handler comes from capture4 and the
            // Modifier from capture3.
            8 -> dispatch8(
                capture1 as EditableResult,
                capture2 as Function1<Any?, Any?>,
                capture4 as Function1<Any?, Any?>,
                capture3 as Modifier,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture3 must be SelectionOptions. dispatch9 hands it only to the selectable result
            // view.
            9 -> dispatch9(
                capture1 as ResultState,
                capture2 as Function1<Any?, Any?>,
                capture3 as SelectionOptions,
                capture4 as Function1<Any?, Any?>,
                first as Composer,
                second as Int,
            )

            // capture3 and capture2 are swapped on the way in, so dispatch10's callback is
            // capture3 and its otherCallback is capture2.
            10 -> dispatch10(
                capture1 as PaymentsViewModel,
                capture3 as Function0<Unit>,
                capture2 as Function0<Unit>,
                capture4 as State<*>,
                first as Composer,
                second as Int,
            )

            // capture3 is the SheetController and capture2 the first State. A constructor that
            // filled these fields the other way round would fail the casts at runtime.
            11 -> dispatch11(
                capture1 as LinkModel,
                capture3 as SheetController,
                capture2 as State<*>,
                capture4 as State<*>,
                first as Composer,
                second as Int,
            )

            // Branch 12 needs the activity, a coroutine scope and the sheet controller, because
            // the remembered close action in dispatch12 is built from all three.
            12 -> dispatch12(
                capture1 as LearnMoreActivity,
                capture2 as CoroutineScope,
                capture3 as LearnMoreState,
                capture4 as SheetController,
                first as Composer,
                second as Int,
            )

            // capture4 must be the DisplayMode and capture3 the callback, the reverse of their
            // parameter order in dispatch13.
            13 -> dispatch13(
                capture1 as LearnMoreActivity,
                capture2 as String,
                capture4 as DisplayMode,
                capture3 as Function0<Unit>,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture2 is the content lambda and capture3 the MutableState that both remembered
            // objects in dispatch14 are built from.
            14 -> dispatch14(
                capture1 as Modifier,
                capture3 as MutableState<Any?>,
                capture2 as ComposableLambdaImpl,
                capture4 as BasicTextContextMenuProvider,
                first as Composer,
                second as Int,
            )

            // capture1 may be null. The nullable cast lets dispatch15 take its empty branch
            // instead of throwing.
            15 -> dispatch15(
                capture1 as PickerItem?,
                capture2 as Function1<Any?, Any?>,
                capture4 as PickerState,
                capture3 as Function0<Unit>,
                first as Composer,
                second as Int,
            )

            // capture1 must be a Throwable. The two callbacks come from capture3 and capture4 and
            // the handler from capture2.
            16 -> dispatch16(
                capture1 as Throwable,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                capture2 as Function1<Any?, Any?>,
                first as Composer,
                updateChangedFlags(1),
            )

            // Unlike branch 19, this id takes the AccountState directly from capture4 and passes
            // fresh flags rather than the caller's.
            17 -> dispatch17(
                capture1 as AsyncValue,
                capture4 as AccountState,
                capture2 as Function1<Any?, Any?>,
                capture3 as Function0<Unit>,
                first as Composer,
                updateChangedFlags(1),
            )

            // Captures are read in the order 1, 3, 2, 4, so the callback comes from capture3 and
            // the two handlers from capture2 and capture4.
            18 -> dispatch18(
                capture1 as HeaderState,
                capture3 as Function0<Unit>,
                capture2 as Function1<Any?, Any?>,
                capture4 as Function1<Any?, Any?>,
                first as Composer,
                updateChangedFlags(1),
            )

            // This id forwards the caller's flags, and dispatch19 reads the account state from the
            // ListState instead of taking it from a capture.
            19 -> dispatch19(
                capture1 as ListState,
                capture4 as AsyncValue,
                capture2 as Function1<Any?, Any?>,
                capture3 as Function0<Unit>,
                first as Composer,
                second as Int,
            )

            // Same capture order as ids 16 and 23: state, then the callbacks from capture3 and
            // capture4, then the handler from capture2.
            20 -> dispatch20(
                capture1 as VerificationState,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                capture2 as Function1<Any?, Any?>,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture3 must be the route String and capture4 the Modifier. dispatch21 passes them
            // to LinkNavHost before the handler.
            21 -> dispatch21(
                capture1 as NavHostController,
                capture2 as Function1<Any?, Any?>,
                capture3 as String,
                capture4 as Modifier,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture3 is the typography spec and capture2 the shape spec, again swapped relative
            // to their parameter order.
            22 -> dispatch22(
                capture1 as ThemeSpec,
                capture3 as TypographySpec,
                capture2 as ShapeSpec,
                capture4 as ComposableLambdaImpl,
                first as Composer,
                second as Int,
            )

            // Id 23 forwards the caller's flags, so dispatch23 can skip when the caller reports
            // unchanged input.
            23 -> dispatch23(
                capture1 as ConsentState,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                capture2 as Function1<Any?, Any?>,
                first as Composer,
                second as Int,
            )

            // Capture order matches id 2, so the three strings reach WebViews in construction
            // order.
            24 -> dispatch24(
                capture1 as WebState,
                capture3 as String,
                capture2 as String,
                capture4 as String,
                first as Composer,
                updateChangedFlags(1),
            )

            // capture2 is the text-change handler and capture4 the current text. dispatch25 moves
            // the handler after the text.
            25 -> dispatch25(
                capture1 as Modifier,
                capture2 as Function1<Any?, Any?>,
                capture3 as FocusRequester,
                capture4 as String,
                first as Composer,
                updateChangedFlags(49),
            )

            // Captures are read straight in order 1 to 4.
            26 -> dispatch26(
                capture1 as PromptState,
                capture2 as Function1<Any?, Any?>,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                first as Composer,
                updateChangedFlags(1),
            )

            // Id 27 hands over only the Composer and the flags. dispatch27 reads and casts all
            // four captures itself.
            27 -> dispatch27(
                first as Composer,
                second as Int,
            )

            else -> dispatch28(
                capture1 as BannerState,
                capture2 as BannerStyle,
                capture3 as Function0<Unit>,
                capture4 as Function0<Unit>,
                first as Composer,
                updateChangedFlags(1),
            )
        }
    }

    /**
     * Forwards straight to ScreenContent with the flags it was given, so any skipping is left to
     * the callee.
     */
    private fun dispatch0(
        state: ScreenState,
        callback: Function0<Unit>,
        handler: Function1<Any?, Any?>,
        otherHandler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        ScreenContent.show(state, callback, handler, otherHandler, composer, changed)
        // Forwarding bodies return Unit, so invoke yields Unit to Kotlin callers of the Function2.
        return Unit
    }

    /**
     * Lays out a section in three parts: an optional item list, an optional notice, then a status
     * row, each followed by a 10.dp spacer. Spacers after the list and notice appear only when
     * those parts are present. The spacer after the status row always appears.
     */
    private fun dispatch1(
        state: SectionState,
        focusRequester: FocusRequester,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        // changed and 3 != 2 is true unless the caller reports its parameters as unchanged. When
        // skipping, skipToGroupEnd is required so that the slot table stays aligned with the
        // earlier output.
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // The outer group and the inner branch groups give each case its own key. Switching
        // between empty and non-empty items therefore replaces the list's slots instead of reusing
        // them for other content.
        composer.startReplaceGroup(1941023814)
        val itemsSection = state.itemsSection
        val items = itemsSection.items
        if (items.isNotEmpty()) {
            composer.startReplaceGroup(1148717350)
            val modifier = Modifier.focusRequester(focusRequester)
            // ItemList receives the list's enabled flag and the focus modifier, so focusRequester
            // can reach this list only while it has items.
            ItemList.show(ListDefaults.DEFAULT, itemsSection.enabled, items, null, modifier, composer, 3078, 0)
            composer.runComposable { Spacer(Modifier.height(10.dp)) }
        } else {
            // The empty branch still opens a group under its own key, so both branches end with
            // the same two endReplaceGroup calls.
            composer.startReplaceGroup(1147296589)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()

        val notice = state.notice
        if (notice == null) {
            // The present and absent cases use different keys so Compose treats them as separate
            // groups. Both paths close with the single endReplaceGroup below.
            composer.startReplaceGroup(42633811)
        } else {
            composer.startReplaceGroup(42633812)
            TextBlock.show(TextResolver.resolve(notice, composer), null, composer, 0, 2)
            composer.runComposable { Spacer(Modifier.height(10.dp)) }
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1941043641)
        val statusRow = state.statusRow
        // The label is resolved through the composer during composition, so it is recomputed on
        // every pass that reaches this group.
        val label = TextResolver.resolve(statusRow.label, composer)
        val enabled = statusRow.enabled
        // The marker depends on the enum ordinal: 0 is start, 1 is middle, 2 is end. Reordering
        // the constants changes the marker, and any further constant throws
        // NoWhenBranchMatchedException.
        val marker: RowMarker = when (statusRow.kind.ordinal) {
            0 -> StartMarker()
            1 -> MiddleMarker
            2 -> EndMarker
            else -> throw NoWhenBranchMatchedException()
        }
        // The status row is shown whatever the items and notice hold, and receives both onPrimary
        // and onSecondary.
        StatusRowView.show(label, true, enabled, null, marker, onPrimary, onSecondary, composer, 0, 8)
        composer.endReplaceGroup()
        // This spacer sits outside the status row group and is emitted on every pass that is not
        // skipped.
        composer.runComposable { Spacer(Modifier.height(10.dp)) }
        return Unit
    }

    private fun dispatch2(
        first: String,
        second: String,
        third: String,
        fourth: String,
        composer: Composer,
        changed: Int
    ): Any {
        DetailsView.show(first, second, third, fourth, composer, changed)
        return Unit
    }

    // Returns the task's instance, or the host's current one when the task faulted, was cancelled or gave null.
    private fun dispatch3(
        host: ReactHostImpl,
        caller: String,
        reason: String,
        tag: String,
        task: Task<*>,
        stage: String
    ): Any? {
        // The result is read before any state check. When the task faulted or was cancelled,
        // control falls through to returning host.currentReactInstance, which may itself be null.
        val instance = task.getResult() as ReactInstance?
        val current = host.currentReactInstance
        val stageText = "Stage: $stage"
        val reasonText = "$caller reason: $reason"
        // Fault is checked before cancellation, so only one of the two soft exceptions is raised
        // per call.
        if (task.isFaulted()) {
            // checkNotNull throws IllegalStateException if a faulted task reports no error, so the
            // fault message is built only from a real error.
            val error = checkNotNull(task.getError())
            val faultText = "Fault reason: ${error.message}"
            host.raiseSoftException(
                tag,
                "$caller: ReactInstance task faulted. $stageText. $faultText. $reasonText",
                null
            )
        } else if (task.isCancelled()) {
            // Cancellation is reported with the same tag and stage text, and the method then
            // returns current.
            host.raiseSoftException(tag, "$caller: ReactInstance task cancelled. $stageText. $reasonText", null)
        } else {
            if (instance != null) {
                // A different current instance is only reported, and the task's instance is still
                // returned. The comparison uses equals, so two equal instances raise nothing.
                if (current != null && instance != current) {
                    host.raiseSoftException(
                        tag,
                        "$caller: Detected two different ReactInstances. Returning old. $stageText. $reasonText",
                        null
                    )
                }
                return instance
            }
            // This point is reached only when the task succeeded but produced null. The host's
            // current instance, possibly null, is returned.
            host.raiseSoftException(tag, "$caller: ReactInstance task returned null. $stageText. $reasonText", null)
        }
        return current
    }

    private fun dispatch4(
        input: FormInput,
        modifier: Modifier,
        elementState: FormElementState,
        scrollState: ScrollState,
        composer: Composer,
        changed: Int
    ): Any {
        // elementState is passed before modifier, the order FormElements.show takes, which differs
        // from this method's own parameter order.
        FormElements.show(input, elementState, modifier, scrollState, composer, changed)
        return Unit
    }

    private fun dispatch5(
        model: FormModel,
        text: String,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        // Forwards the model, text and both callbacks unchanged, together with the
        // caller-independent flags chosen in invoke.
        FormSection.show(model, text, callback, otherCallback, composer, changed)
        return Unit
    }

    /**
     * Builds a scaffold from two composable lambdas, each remembered on this composer under its
     * own fixed key with tracking on.
     */
    private fun dispatch6(
        activity: FinancialConnectionsSheetNativeActivity,
        navController: NavHostController,
        state: State<*>,
        navigator: Navigator,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Both lambdas are created before ScreenScaffold runs. Their keys must stay distinct and
        // stable, or the scaffold's slots would be matched to the wrong lambda.
        ScreenScaffold.show(
            composableLambda(composer,
                1045885766, true,
                HostContent(activity, state, 0),
            ), composableLambda(composer,
                1178447874, true,
                NavBlock(navController, navigator, 4),
            ), composer, 54
        )
        return Unit
    }

    private fun dispatch7(
        controller: SheetController,
        modifier: Modifier,
        callback: Function0<Unit>,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int
    ): Any {
        // The controller, modifier, callback and prebuilt content go to SheetLayout in the same
        // order they arrive.
        SheetLayout.show(controller, modifier, callback, content, composer, changed)
        return Unit
    }

    private fun dispatch8(
        result: EditableResult,
        handler: Function1<Any?, Any?>,
        otherHandler: Function1<Any?, Any?>,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Any {
        // Uses the caller's modifier and flags, unlike the editable branch of dispatch9, which
        // passes null and zero.
        ResultViews.editable(result, handler, otherHandler, modifier, composer, changed)
        return Unit
    }

    /**
     * Emits one column node whose child depends on the runtime type of state: a loading view for
     * EmptyResult, or the editable, selectable or final view followed by a gap.
     */
    private fun dispatch9(
        state: ResultState,
        handler: Function1<Any?, Any?>,
        options: SelectionOptions,
        otherHandler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // animateContentSize lets the column animate when a change of child alters its height.
        val modifier = Modifier.animateContentSize()
        // The policy, key hash, composition locals and materialized modifier are all gathered
        // before the node is opened, in the order the setters below consume them.
        val policy = composer.runComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // When j() is null, the method ends with a NullPointerException after invalidApplier(),
        // before any node call.
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        // The node is created when the composer is inserting and reused otherwise. Each start must
        // be matched by the endNode at the end of this body.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The setters run in a fixed sequence. Updater.set applies a value only on insert or when
        // it differs from the stored one, so recomposing with the same policy and modifier does no
        // node work.
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // Each case has its own replace group key. A change from loading to a result swaps the
        // children instead of reusing slots across types.
        when (state) {
            is EmptyResult -> {
                composer.startReplaceGroup(695992388)
                LoadingView.show(null, composer, 0, 1)
                composer.endReplaceGroup()
            }

            is EditableResult -> {
                composer.startReplaceGroup(696146613)
                // The editable view here gets no modifier and zero flags, unlike dispatch8, which
                // passes the caller's modifier and changed.
                ResultViews.editable(state, handler, otherHandler, null, composer, 0)
                Spacers.gap(0.0f, composer, 0, 1)
                composer.endReplaceGroup()
            }

            is SelectableResult -> {
                composer.startReplaceGroup(696559440)
                // Only the selectable case receives SelectionOptions, and it gets the first
                // handler but not otherHandler.
                ResultViews.selectable(state, handler, options, composer, 0)
                Spacers.gap(0.0f, composer, 0, 1)
                composer.endReplaceGroup()
            }

            is FinalResult -> {
                composer.startReplaceGroup(697005003)
                ResultViews.finished(state, null, composer, 0)
                Spacers.gap(0.0f, composer, 0, 1)
                composer.endReplaceGroup()
            }

            else -> {
                // Any ResultState other than the four listed opens and closes an empty group and
                // then throws NoWhenBranchMatchedException.
                composer.startReplaceGroup(-1363023154)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // endNode closes the column after whichever child was emitted.
        composer.endNode()
        return Unit
    }

    /**
     * Remembers two callbacks and then shows PaymentsScreen with the current UI state. One is a
     * bound action keyed on the view model, the other a reference to the selection store's set
     * method keyed on the store. The two rememberedValue calls read consecutive slots, so their
     * order must not change.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch10(
        viewModel: PaymentsViewModel,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        uiState: State<*>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val config = viewModel.config
        val settings = viewModel.settings
        // changedInstance compares by identity with the previously stored view model and records
        // the new one. It must therefore run on every pass, not only when a rebuild is needed.
        val viewModelChanged = composer.changedInstance(viewModel)
        var action = composer.rememberedValue()
        // action is rebuilt only when y(viewModel) is true or w() returned Composer.Empty.
        // Otherwise the object from w() is passed on.
        if (viewModelChanged || action == Composer.Empty) {
            action = BoundAction(viewModel, 18)
            composer.updateRememberedValue(action)
        }
        // Reading uiState.value during composition subscribes this scope, so a new UI state
        // recomposes it. The cast throws if the state holds anything but PaymentsUiState.
        val value = uiState.value as PaymentsUiState
        val selectionStore = viewModel.selectionStore
        val storeChanged = composer.changedInstance(selectionStore)
        var setter = composer.rememberedValue()
        // Keying on the store rather than the view model means a new view model that keeps the
        // same store keeps the old setter reference.
        if (storeChanged || setter == Composer.Empty) {
            setter = UnaryReference(
                1, selectionStore, SelectionStore::class.java, "set",
                "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 19
            )
            composer.updateRememberedValue(setter)
        }
        // The setter is cast through KFunction to Function1 so that PaymentsScreen can call it
        // with the new selection.
        PaymentsScreen.show(
            config,
            settings,
            action as Function0<Unit>,
            callback,
            value,
            otherCallback,
            (setter as KFunction<*>) as Function1<Any?, Any?>,
            viewModel.extras,
            composer,
            0
        )
        return Unit
    }

    /**
     * Builds ten remembered callbacks, each keyed on the same model, and hands them to LinkContent
     * with the current link and screen state. Each block calls changedInstance(model) afresh
     * because every call consumes its own slot. Dropping or reordering a block shifts all later
     * slots.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch11(
        model: LinkModel,
        controller: SheetController,
        linkState: State<*>,
        screenState: State<*>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Both State reads happen before any callback is remembered, so a change in either state
        // recomposes the whole body. A value of the wrong type fails here with ClassCastException.
        val value = linkState.value as LinkState
        val screenInfo = screenState.value as ScreenInfo
        val settings = model.settings

        val dismissVerificationChanged = composer.changedInstance(model)
        var dismissVerificationRef = composer.rememberedValue()
        if (dismissVerificationChanged || dismissVerificationRef == Composer.Empty) {
            dismissVerificationRef = BoundReference(
                0, model, LinkModel::class.java, "onDismissVerificationClicked",
                "onDismissVerificationClicked()V", 0, 27
            )
            composer.updateRememberedValue(dismissVerificationRef)
        }
        val dismissVerification = dismissVerificationRef as KFunction<*>

        val goBackChanged = composer.changedInstance(model)
        var goBackRef = composer.rememberedValue()
        if (goBackChanged || goBackRef == Composer.Empty) {
            // This goBack reference feeds goBackHandler. A second, separate reference to the same
            // method is made further down for the screen-level back action.
            goBackRef = BoundReference(0, model, LinkModel::class.java, "goBack", "goBack()V", 0, 28)
            composer.updateRememberedValue(goBackRef)
        }
        val goBack = goBackRef as KFunction<*>

        val navigateChanged = composer.changedInstance(model)
        var navigateRef = composer.rememberedValue()
        if (navigateChanged || navigateRef == Composer.Empty) {
            // navigate takes a screen and two flags, so it is kept as a two-argument function
            // rather than cast to Function1.
            navigateRef = BinaryReference(
                2, model, LinkModel::class.java, "navigate",
                "navigate(Lcom/stripe/android/link/LinkScreen;ZZ)V", 0, 0
            )
            composer.updateRememberedValue(navigateRef)
        }
        val navigate = navigateRef as Function2<Any?, Any?, Any?>

        val dismissSheetChanged = composer.changedInstance(model)
        var dismissSheetRef = composer.rememberedValue()
        if (dismissSheetChanged || dismissSheetRef == Composer.Empty) {
            dismissSheetRef = BoundReference(0, model, LinkModel::class.java, "dismissSheet", "dismissSheet()V", 0, 29)
            composer.updateRememberedValue(dismissSheetRef)
        }
        val dismissSheet = dismissSheetRef as KFunction<*>

        val webResultChanged = composer.changedInstance(model)
        var webResultRef = composer.rememberedValue()
        if (webResultChanged || webResultRef == Composer.Empty) {
            // The web activity result reference takes one argument and is passed to LinkContent as
            // a Function1.
            webResultRef = UnaryReference(
                1, model, LinkModel::class.java, "handleWebActivityResult",
                "handleWebActivityResult(Lcom/stripe/android/link/LinkActivityResult;)V", 0, 23
            )
            composer.updateRememberedValue(webResultRef)
        }
        val handleWebActivityResult = webResultRef as KFunction<*>

        val viewActionChanged = composer.changedInstance(model)
        var viewActionRef = composer.rememberedValue()
        if (viewActionChanged || viewActionRef == Composer.Empty) {
            viewActionRef = UnaryReference(
                1, model, LinkModel::class.java, "handleViewAction",
                "handleViewAction(Lcom/stripe/android/link/LinkAction;)V", 0, 24
            )
            composer.updateRememberedValue(viewActionRef)
        }
        val handleViewAction = viewActionRef as KFunction<*>

        val moveToWebChanged = composer.changedInstance(model)
        var moveToWebRef = composer.rememberedValue()
        if (moveToWebChanged || moveToWebRef == Composer.Empty) {
            // moveToWeb takes a Throwable, so LinkContent must call it with an error value.
            moveToWebRef = UnaryReference(
                1, model, LinkModel::class.java, "moveToWeb", "moveToWeb(Ljava/lang/Throwable;)V", 0, 25
            )
            composer.updateRememberedValue(moveToWebRef)
        }
        val moveToWeb = moveToWebRef as KFunction<*>

        val screenGoBackChanged = composer.changedInstance(model)
        var screenGoBackRef = composer.rememberedValue()
        if (screenGoBackChanged || screenGoBackRef == Composer.Empty) {
            // This is a distinct object from goBackRef even though both target goBack. LinkContent
            // receives them in different parameters.
            screenGoBackRef = NoArgReference(0, model, LinkModel::class.java, "goBack", "goBack()V", 0, 0)
            composer.updateRememberedValue(screenGoBackRef)
        }
        val screenGoBack = screenGoBackRef as KFunction<*>

        val changeEmailChanged = composer.changedInstance(model)
        var changeEmailRef = composer.rememberedValue()
        if (changeEmailChanged || changeEmailRef == Composer.Empty) {
            changeEmailRef = NoArgReference(0, model, LinkModel::class.java, "changeEmail", "changeEmail()V", 0, 1)
            composer.updateRememberedValue(changeEmailRef)
        }
        val changeEmail = changeEmailRef as KFunction<*>

        val navEntryChanged = composer.changedInstance(model)
        var navEntryRef = composer.rememberedValue()
        if (navEntryChanged || navEntryRef == Composer.Empty) {
            navEntryRef = UnaryReference(
                1, model, LinkModel::class.java, "onNavEntryChanged",
                "onNavEntryChanged(Lcom/stripe/android/uicore/navigation/NavBackStackEntryUpdate;)V",
                0, 22
            )
            composer.updateRememberedValue(navEntryRef)
        }
        val onNavEntryChanged = navEntryRef as KFunction<*>

        // stateStream is read on each pass and not remembered, so LinkContent gets whatever the
        // model exposes at that moment.
        val stateStream = model.stateStream
        val onNavEntryChangedHandler = onNavEntryChanged as Function1<Any?, Any?>
        val dismissVerificationHandler = dismissVerification as Function0<Unit>
        val goBackHandler = goBack as Function0<Unit>
        val dismissSheetHandler = dismissSheet as Function0<Unit>
        val webResultHandler = handleWebActivityResult as Function1<Any?, Any?>
        val actionChanged = composer.changedInstance(model)
        var action = composer.rememberedValue()
        if (actionChanged || action == Composer.Empty) {
            // The bound action is the tenth remembered slot, after all nine references.
            action = BoundAction(model, 25)
            composer.updateRememberedValue(action)
        }
        // Argument order matters here. dismissVerification, goBack and dismissSheet share the
        // Function0 type, so swapping two of them would compile but wire the wrong action.
        LinkContent.show(
            controller, value, screenInfo, settings, stateStream, onNavEntryChangedHandler,
            dismissVerificationHandler, goBackHandler, navigate, dismissSheetHandler, webResultHandler,
            action as Function0<Unit>, handleViewAction as Function1<Any?, Any?>,
            moveToWeb as Function1<Any?, Any?>, screenGoBack as Function0<Unit>,
            changeEmail as Function0<Unit>, composer, 8
        )
        return Unit
    }

    /**
     * Draws a box filled with a colour chosen by display mode. Inside that box node, it calls
     * activity.k with the state's url and mode and a remembered close action.
     */
    private fun dispatch12(
        activity: LearnMoreActivity,
        scope: CoroutineScope,
        state: LearnMoreState,
        controller: SheetController,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Ordinal 0 picks white, ordinals 1 and 2 take LearnMoreActivity.l and
        // LearnMoreActivity.m, and any later constant throws.
        val background = when (state.mode.ordinal) {
            0 -> Color.White
            1 -> LearnMoreActivity.l
            2 -> LearnMoreActivity.m
            else -> throw NoWhenBranchMatchedException()
        }
        // The size animation uses a default tween. The background uses a rectangle shape, so the
        // fill follows the animated bounds.
        val modifier = Modifier.animateContentSize(
            tween()
        ).background(background, RectangleShape)
        // false keeps the box from passing its min constraints on to its children.
        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val url = state.url
        val mode = state.mode
        // or is used rather than || because it does not short-circuit. All three changedInstance
        // calls run on every pass, each updating its own slot. With ||, a changed activity would
        // skip the other two calls and shift the slot table.
        val inputsChanged = composer.changedInstance(activity) or composer.changedInstance(scope) or composer.changedInstance(controller)
        var closeAction = composer.rememberedValue()
        if (inputsChanged || closeAction == Composer.Empty) {
            closeAction = CloseAction(activity, scope, controller, 1)
            composer.updateRememberedValue(closeAction)
        }
        // The close action goes to activity.k together with the state's url and mode. The call
        // runs inside the box node, before endNode.
        @Suppress("UNCHECKED_CAST")
        activity.k(url, mode, closeAction as Function0<Unit>, composer, 0)
        composer.endNode()
        return Unit
    }

    private fun dispatch13(
        activity: LearnMoreActivity,
        url: String,
        mode: DisplayMode,
        callback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        // Passes the caller's url, mode, callback and flags straight to activity.k, with no box or
        // remembered action around it.
        activity.k(url, mode, callback, composer, changed)
        return Unit
    }

    /**
     * Wraps content in a box that reports its placement through a remembered callback built from
     * state. After the content, it composes the provider's context menu using a request built from
     * the same state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch14(
        modifier: Modifier,
        state: MutableState<Any?>,
        content: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // positionCallback is built only when w() returns Composer.Empty, with no key on
        // state. A later call with a different state keeps the first callback.
        var positionCallback = composer.rememberedValue()
        if (positionCallback == Composer.Empty) {
            positionCallback = PositionCallback(state, 6)
            composer.updateRememberedValue(positionCallback)
        }
        // The callback is attached with onGloballyPositioned, so it runs after each placement of
        // the box.
        val positioned = modifier.onGloballyPositioned(positionCallback as Function1<LayoutCoordinates, Unit>)
        // true passes the box's min constraints on to the content.
        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
        val hash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(positioned)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // Content is composed inside the node before the menu, so the menu's slots always follow
        // the content's slots.
        content.invoke(composer, 0)
        var menuRequest = composer.rememberedValue()
        // menuRequest, like positionCallback, is keyed on nothing and is built only on the
        // Composer.Empty path.
        if (menuRequest == Composer.Empty) {
            menuRequest = MenuRequest(state, 6)
            composer.updateRememberedValue(menuRequest)
        }
        // The menu is composed inside the same box node as the content, just before the node is
        // closed.
        composer.runComposable { provider.ContextMenu(menuRequest as Function0<LayoutCoordinates>) }
        composer.endNode()
        return Unit
    }

    /**
     * Shows picker content only when an item is present. A null item still opens and closes its
     * own empty group, so both branches keep the same group structure.
     */
    private fun dispatch15(
        item: PickerItem?,
        handler: Function1<Any?, Any?>,
        state: PickerState,
        callback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        if (item == null) {
            composer.startReplaceGroup(-104176640)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-104176639)
            // Worked case: with two entries, primaryLoad in progress and secondaryLoad finished,
            // both the third and fourth arguments are true. With no entries and neither load in
            // progress, both are false.
            PickerContent.show(
                item.title,
                handler,
                !state.entries.isEmpty(),
                state.primaryLoad is InProgress || state.secondaryLoad is InProgress,
                callback,
                state.entries,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
        return Unit
    }

    private fun dispatch16(
        error: Throwable,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        handler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        // Forwards the error, both callbacks and the handler in the order ErrorView.show declares
        // them.
        ErrorView.show(error, callback, otherCallback, handler, composer, changed)
        return Unit
    }

    private fun dispatch17(
        value: AsyncValue,
        accountState: AccountState,
        handler: Function1<Any?, Any?>,
        callback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        // Forwards the value, account state, handler and callback to InstitutionViews.content with
        // the flags from invoke.
        InstitutionViews.content(value, accountState, handler, callback, composer, changed)
        return Unit
    }

    private fun dispatch18(
        state: HeaderState,
        callback: Function0<Unit>,
        handler: Function1<Any?, Any?>,
        otherHandler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        // Shows the institution summary. The callback comes before the two handlers, matching this
        // method's parameter order.
        InstitutionViews.summary(state, callback, handler, otherHandler, composer, changed)
        return Unit
    }

    /**
     * Skips on unchanged input. Otherwise it shows the same content as dispatch17, taking the
     * AccountState from listState.
     */
    private fun dispatch19(
        listState: ListState,
        value: AsyncValue,
        handler: Function1<Any?, Any?>,
        callback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Zero flags are passed here instead of changed.
        InstitutionViews.content(value, listState.accountState, handler, callback, composer, 0)
        return Unit
    }

    private fun dispatch20(
        state: VerificationState,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        handler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        // Forwards the verification state, both callbacks and the handler unchanged.
        VerificationScreen.show(state, callback, otherCallback, handler, composer, changed)
        return Unit
    }

    private fun dispatch21(
        navController: NavHostController,
        handler: Function1<Any?, Any?>,
        route: String,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Any {
        // route and modifier come before handler in LinkNavHost.show, the reverse of this method's
        // parameter order.
        LinkNavHost.show(navController, route, modifier, handler, composer, changed)
        return Unit
    }

    /**
     * Builds a Material theme from the specs: scaled text styles, an optional custom font family,
     * rounded small and medium shapes, and the theme colours. It then composes content inside that
     * theme. Sizes are packed TextUnit values, with the unit in the upper 32 bits and the float
     * value in the lower bits.
     */
    private fun dispatch22(
        theme: ThemeSpec,
        spec: TypographySpec,
        shapeSpec: ShapeSpec,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val colors = theme.colors
        val bodySize = spec.bodySize
        val bodyWeight = spec.bodyWeight
        val accentWeight = spec.accentWeight
        val headingOverride = spec.headingOverride
        val sizeScale = spec.sizeScale
        val fontResId = spec.fontResId
        // A non-null font resource id yields a single-font family. A null id leaves family null,
        // so each style falls back to FontFamily.Default.
        val family = if (fontResId != null) {
            FontFamily(Font(fontResId.toInt()))
        } else {
            null
        }
        // Every custom style starts from the normalized default style, so properties not set below
        // come from it.
        val style = TextStyles.normalize(TextStyle.Default)
        val defaultFamily = FontFamily.Default
        // Heading family precedence is the override's family, then the custom font, then the
        // default family.
        val headingFamily = headingOverride?.fontFamily ?: (family ?: defaultFamily)
        val headingSizeOverride = if (headingOverride != null) headingOverride.fontSize else null
        val headingSize = spec.headingSize
        // checkArithmetic rejects an unspecified size before it is scaled.
        checkArithmetic(TextUnit(headingSize))
        // The unit bits are kept and only the value is scaled. For example, a 20.sp heading with
        // sizeScale 1.5 becomes 30.sp.
        var headingFontSize = pack(headingSize and 0xff00000000L, TextUnit(headingSize).value * sizeScale)
        if (headingSizeOverride != null) {
            val overrideSize = headingSizeOverride.packedValue
            // Only an override with a unit replaces the scaled size.
            if ((overrideSize and 0xff00000000L) != 0L) {
                headingFontSize = TextUnit(overrideSize)
            }
        }
        // The override's weight wins. Otherwise the numeric headingWeight from the spec becomes a
        // FontWeight.
        val headingWeight = headingOverride?.fontWeight ?: FontWeight(spec.headingWeight)
        val letterSpacingOverride = if (headingOverride != null) headingOverride.letterSpacing else null
        // Letter spacing defaults to the normalized style's value and is replaced only by an
        // override spacing that carries a unit.
        var headingLetterSpacing = style.letterSpacing
        if (letterSpacingOverride != null) {
            val overrideSpacing = letterSpacingOverride.packedValue
            if ((overrideSpacing and 0xff00000000L) != 0L) {
                headingLetterSpacing = TextUnit(overrideSpacing)
            }
        }
        // The mask 16777049 has bit 128 clear, so textStyleCopy applies the given letter spacing.
        // The title, subtitle, emphasis and small styles use the same mask.
        val headingStyle = textStyleCopy(
            style, 0L, headingFontSize, headingWeight, headingFamily, headingLetterSpacing,
            0, 0L, null, null, 16777049
        )

        val titleSize = spec.titleSize
        checkArithmetic(TextUnit(titleSize))
        // Title and subtitle share the accent weight and custom family, but differ in base size
        // and in tracking: -0.32.sp against -0.15.sp.
        val titleStyle = textStyleCopy(
            style,
            0L,
            pack(titleSize and 0xff00000000L, TextUnit(titleSize).value * sizeScale),
            FontWeight(accentWeight),
            family ?: defaultFamily,
            (-0.32).sp,
            0,
            0L,
            null,
            null,
            16777049
        )

        val subtitleSize = spec.subtitleSize
        checkArithmetic(TextUnit(subtitleSize))
        val subtitleStyle = textStyleCopy(
            style,
            0L,
            pack(subtitleSize and 0xff00000000L, TextUnit(subtitleSize).value * sizeScale),
            FontWeight(accentWeight),
            family ?: defaultFamily,
            (-0.15).sp,
            0,
            0L,
            null,
            null,
            16777049
        )

        // Body uses mask 16777177, which has bit 128 set. The 0L letter spacing is therefore never
        // cast or used, and the normalized style's spacing is kept. Caption behaves the same way.
        checkArithmetic(TextUnit(bodySize))
        val bodyUnit = bodySize and 0xff00000000L
        val bodyStyle = textStyleCopy(
            style,
            0L,
            pack(bodyUnit, TextUnit(bodySize).value * sizeScale),
            FontWeight(bodyWeight),
            family ?: defaultFamily,
            0L,
            0,
            0L,
            null,
            null,
            16777177
        )

        checkArithmetic(TextUnit(bodySize))
        // Emphasis reuses the body unit, size and weight but applies -0.15.sp tracking, so it
        // differs from body only in letter spacing.
        val emphasisStyle = textStyleCopy(
            style,
            0L,
            pack(bodyUnit, TextUnit(bodySize).value * sizeScale),
            FontWeight(bodyWeight),
            family ?: defaultFamily,
            (-0.15).sp,
            0,
            0L,
            null,
            null,
            16777049
        )

        val captionSize = spec.captionSize
        checkArithmetic(TextUnit(captionSize))
        val captionStyle = textStyleCopy(
            style,
            0L,
            pack(captionSize and 0xff00000000L, TextUnit(captionSize).value * sizeScale),
            FontWeight(accentWeight),
            family ?: defaultFamily,
            0L,
            0,
            0L,
            null,
            null,
            16777177
        )

        val smallSize = spec.smallSize
        checkArithmetic(TextUnit(smallSize))
        val smallStyle = textStyleCopy(
            style,
            0L,
            pack(smallSize and 0xff00000000L, TextUnit(smallSize).value * sizeScale),
            FontWeight(bodyWeight),
            family ?: defaultFamily,
            (-0.15).sp,
            0,
            0L,
            null,
            null,
            16777049
        )

        // The remaining six styles come from the current Material typography and are normalized
        // the same way as the custom styles.
        val typography = composer.runComposable { MaterialTheme.typography }
        val firstStyle = TextStyles.normalize(typography.h1)
        val secondStyle = TextStyles.normalize(typography.h2)
        val thirdStyle = TextStyles.normalize(typography.h3)
        val secondarySubtitleStyle = TextStyles.normalize(typography.subtitle2)
        val buttonStyle = TextStyles.normalize(typography.button)
        val lastStyle = TextStyles.normalize(typography.overline)
        // Arguments are positional in Material's h1 to overline order. headingStyle fills h4,
        // titleStyle h5, subtitleStyle h6, emphasisStyle subtitle1, bodyStyle body1, smallStyle
        // body2 and captionStyle caption.
        val themedTypography = Typography(
            firstStyle, secondStyle, thirdStyle, headingStyle, titleStyle, subtitleStyle, emphasisStyle,
            secondarySubtitleStyle, bodyStyle, smallStyle, buttonStyle, captionStyle, lastStyle
        )
        // Small and medium corners share the radius from the shape spec, so a cornerRadius of 8
        // gives 8.dp rounding on both. The large shape is kept from the current theme.
        val shapes = composer.runComposable { MaterialTheme.shapes }
        val cornerRadius = shapeSpec.cornerRadius
        val smallShape = RoundedCornerShape(cornerRadius.dp)
        val mediumShape = RoundedCornerShape(cornerRadius.dp)
        val largeShape = shapes.large
        // content is wrapped in a remembered composable lambda with a fixed key and given to
        // MaterialTheme as its body.
        materialTheme(
            colors,
            themedTypography,
            Shapes(smallShape, mediumShape, largeShape),
            composableLambda(composer, -1175408073, true, ContentBlock(content, 12)),
            composer,
            3072,
            0
        )
        return Unit
    }

    /**
     * Skips on unchanged input. Otherwise it shows the consent screen with null for its second
     * parameter and zero flags.
     */
    private fun dispatch23(
        state: ConsentState,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        handler: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int
    ): Any {
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        ConsentScreen.show(
            state, null, callback,
            otherCallback, handler, composer, 0
        )
        return Unit
    }

    private fun dispatch24(
        state: WebState,
        first: String,
        second: String,
        third: String,
        composer: Composer,
        changed: Int
    ): Any {
        // The three strings follow the WebState in the order WebViews.show takes them.
        WebViews.show(state, first, second, third, composer, changed)
        return Unit
    }

    private fun dispatch25(
        modifier: Modifier,
        handler: Function1<Any?, Any?>,
        focusRequester: FocusRequester,
        text: String,
        composer: Composer,
        changed: Int
    ): Any {
        // SearchField takes focusRequester and text before the handler, so the handler moves to
        // the fourth position.
        SearchField.show(modifier, focusRequester, text, handler, composer, changed)
        return Unit
    }

    private fun dispatch26(
        state: PromptState,
        handler: Function1<Any?, Any?>,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        // Forwards the prompt state, handler and both callbacks in unchanged order.
        PromptView.show(state, handler, callback, otherCallback, composer, changed)
        return Unit
    }

    /**
     * Column wrapper whose optional inset and clip depend on clipMode. The content lambda is
     * composed inside it as the only child.
     */
    private fun dispatch27(
        composer: Composer,
        changed: Int
    ): Any {
        // The captures are cast before the skip check, so a wrong type throws even on a pass that
        // would otherwise skip.
        val clipMode = capture1 as ClipMode
        val border = capture3 as BorderStroke
        val shape = capture2 as Shape
        val content = capture4 as ComposableLambdaImpl
        if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        var modifier: Modifier = Modifier.Companion
        // Ordinal 0 insets by the border width and then clips. With a 2.dp border, the content
        // starts 2.dp in and is cut to the shape. Ordinal 1 leaves the modifier empty, and later
        // constants throw.
        when (clipMode.ordinal) {
            0 -> modifier = modifier.padding(border.width).clip(
                shape
            )
            1 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // The node sequence is the same as in dispatch9, but without animation and with the
        // content lambda as the child.
        val policy = composer.runComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // content is invoked with zero flags inside the open node, before endNode closes it.
        content.invoke(composer, 0)
        composer.endNode()
        return Unit
    }

    /**
     * This is also the fallback for every lambdaId above 27 or below 0, so such an id needs
     * BannerState and BannerStyle captures.
     */
    private fun dispatch28(
        state: BannerState,
        style: BannerStyle,
        callback: Function0<Unit>,
        otherCallback: Function0<Unit>,
        composer: Composer,
        changed: Int
    ): Any {
        BannerView.show(state, style, callback, otherCallback, composer, changed)
        return Unit
    }

    /** TextStyle.copy as the lowered calls pass it: [mask] clears the bit of each argument given. */
    private fun textStyleCopy(
        style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Any,
        unused1: Int, unused2: Long, unused3: Any?, unused4: Any?, mask: Int,
    ): TextStyle = style.copy(
        fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = if (mask and 128 == 0) letterSpacing as TextUnit else style.letterSpacing,
    )

    /** MaterialTheme on an explicit Composer, with the content lambda built above. */
    @Suppress("UNCHECKED_CAST")
    private fun materialTheme(colors: Colors, typography: Typography, shapes: Shapes, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { MaterialTheme(colors, typography, shapes, content as @Composable () -> Unit) }
}
