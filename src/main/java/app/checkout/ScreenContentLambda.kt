/*
 * Implements one two-argument function object whose behaviour is chosen by the integer kind, so a
 * single class can act as many different Compose content lambdas and callbacks. Each instance
 * holds two captured values, first and second, which invoke casts to the types its kind expects.
 * The call's own arguments are usually the Composer and an Int of change flags. Most branches
 * forward those values to a screen's show function or emit layout nodes directly through the
 * Composer, caching callbacks in composition slots so they are rebuilt only when their receiver
 * changes. Kind 25 and the fallback branch run without a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import bottomsheets.SheetDestination
import bottomsheets.SheetState
import callbacks.KeyedCallback
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Theme
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import app.dispatch4.FlowStateComposables
import composeutil.StateProvider
import connections.ConnectionsViewModel
import connections.SheetContent
import connectionstate.ConnectionState
import currency.CurrencyHandler
import currencyui.CurrencyOptions
import cvc.CvcInputController
import cvc.CvcState
import cvc.CvcViewModel
import cvc.CvcViews
import cvc.IndexedHandler
import effects.LaunchedBlock
import elements.ActionButton
import elements.ButtonLabel
import elements.ButtonStyling
import elements.FormView
import elements.Images
import elements.StepKind
import elements.StepScreen
import elements.TopBar
import elements.TopBarState
import kotlinx.coroutines.flow.StateFlow
import handlers.ActionAdapter
import headers.HeaderStyle
import headerui.HeaderBlock
import labels.LabelSource
import lambdas.ContentLambda
import linkviews.LinkFooter
import linkviews.LinkModel
import linkviews.LinkViews
import manage.ManageState
import nativestate.NativeSheetState
import paymentmethods.PaymentMethodsHost
import payments.PaymentOutcome
import payments.PaymentStatus
import polling.PollingScreen
import polling.PollingState
import polling.PollingViewModel
import polling.QrCodeView
import pollviews.PollViews
import prompts.PromptState
import references.CallbackReference
import references.HandlerReference
import references.SemanticsLambda
import resolvable.TextResolver
import routes.RouteContent
import savedmethods.SavedMethodsHandler
import scaffolds.ScaffoldLayout
import selection.Selection
import sheets.SheetViewModel
import sheetmodels.CompleteStep
import sheetmodels.CustomStep
import sheetmodels.IconItem
import sheetmodels.PaymentSelection
import sheetui.SheetLayouts
import styling.DefaultStyles
import styling.StyleSet
import styling.Styles
import themeprovider.ThemeMapping
import themeui.AppTheme
import themeui.ThemeHost
import topbar.TopBarSource
import walletmodels.FormSection
import walletmodels.WalletHeader
import walletmodels.WalletItem
import walletui.WalletViews

/**
 * Composable content and callbacks, selected by [kind].
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra Int is discarded, so a four-argument construction yields the same object the
     * primary constructor would build; only kind selects the branch in invoke.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(first, second, kind)

    /**
     * Selects a branch by kind and casts first, second, arg1 and arg2 to that branch's fixed
     * types, so an instance built with values of other types fails with ClassCastException on its
     * first call rather than at construction. Every branch returns Unit, and the Any? result
     * carries no data. Branches that take a Composer must leave its group and node stack balanced,
     * with each start matched by an end or replaced by skipToGroupEnd.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Kinds 4 and 15 both use this as the cross-axis alignment of their column measure
        // policies, so children in both columns line up at the start edge.
        val horizontalAlignment = Alignment.Start
        val modifierBase = Modifier
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so each cache block below compares against it to build its object on the first
        // composition.
        val emptySlot = Composer.Empty
        val done = Unit
        val secondValue = this.second
        val firstValue = this.first
        when (this.kind) {
            0 -> {
                val content = firstValue as HeaderContent
                val onBackClick = secondValue as () -> Unit
                val composer = arg1 as Composer
                val i = arg2 as Int
                // The gate depends only on the two low bits of i. When i and 3 equals 2 (for
                // example i = 2, 6 or 10), the second argument is false; every other low-bit
                // pattern passes true. The result chooses between emitting the content and calling
                // composer.skipToGroupEnd(). Every branch that reads arg2 as an Int repeats this check.
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // Fixed group keys let the composer match this region to the same slots on
                    // every recomposition; each startReplaceGroup here is closed by a matching
                    // endReplaceGroup, and changing or dropping one would misalign the slot table
                    // for everything after it.
                    composer.startReplaceGroup(1041738697)
                    val title = content.header.lines
                    HeaderBlock.show(HeaderStyle.standard, true, title, null, null, composer, 3078, 16)
                    composer.endReplaceGroup()
                    // The same 10 dp square spacer appears after the header and again after the
                    // optional button, so the trailing gap is kept even when no button is drawn.
                    composer.runComposable { Spacer(modifierBase.size(10.dp)) }
                    composer.startReplaceGroup(1041747786)
                    val subtitle = content.subtitle
                    // Both paths open a replace group, with keys that differ by one, so switching
                    // between a null and a non-null subtitle swaps one whole group for the other
                    // instead of reusing the button's slots; the first endReplaceGroup after the
                    // if closes whichever one was opened, and the second closes the group opened
                    // before subtitle was read.
                    if (subtitle == null) {
                        composer.startReplaceGroup(-1524951456)
                    } else {
                        composer.startReplaceGroup(-1524951455)
                        // The label text is resolved through TextResolver during composition, and
                        // the enabled state comes straight from subtitle.enabled, so a disabled
                        // subtitle still draws its button.
                        val buttonLabel = TextResolver.resolve(subtitle.text, composer)
                        val buttonEnabled = subtitle.enabled
                        val this_rememberPrimaryButtonStyling = ButtonStyling()
                        // This slot has no key check: the KeyedCallback is built only when the
                        // slot is empty, and the same instance is reused on every later
                        // recomposition.
                        var remembered = composer.rememberedValue()
                        if (remembered == emptySlot) {
                            remembered = KeyedCallback(28)
                            composer.updateRememberedValue(remembered)
                        }
                        // The remembered callback and the captured onBackClick are passed as
                        // separate arguments, so a new onBackClick does not rebuild the remembered
                        // KeyedCallback.
                        ActionButton.show(buttonLabel, false, buttonEnabled, null, this_rememberPrimaryButtonStyling, remembered as () -> Unit, onBackClick, composer, 196656, 8)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.runComposable { Spacer(modifierBase.size(10.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            1 -> {
                val component2 = firstValue as StateFlow<*>
                val onDismissCvcRecollectionScreen = secondValue as Function1<Any?, Any?>
                val composer = arg1 as Composer
                // Forwarding branches like this one ignore arg2 and pass updateChangedFlags(1) as
                // the callee's flags, so the caller's change bits are not handed on.
                StreamScreen.show(component2, onDismissCvcRecollectionScreen, composer, updateChangedFlags(1))
                return done
            }
            2 -> {
                val winningCurrency = firstValue as String
                val onCurrencySelect = secondValue as CurrencyHandler
                val composer = arg1 as Composer
                // The winning currency String and the selection handler are forwarded unchanged to
                // CurrencyOptions.
                CurrencyOptions.show(winningCurrency, onCurrencySelect, composer, updateChangedFlags(1))
                return done
            }
            3 -> {
                val activity = firstValue as CvcRecollectionActivity
                val viewStateFlow = secondValue as State<*>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // Each of the three fields reads viewStateFlow.value on its own; reading a
                    // Compose State during composition subscribes this scope, so a new CvcState
                    // makes this branch run again.
                    val cardLabel = (viewStateFlow.value as CvcState).cardLabel
                    val showBadge = (viewStateFlow.value as CvcState).showBadge
                    val cvcInput = (viewStateFlow.value as CvcState).cvcInput
                    // changedInstance compares by identity, so the HandlerReference is rebuilt
                    // whenever activity.l holds a different CvcViewModel object and is otherwise
                    // reused, keeping the callback passed to CvcViews.content stable between
                    // recompositions.
                    val component2 = activity.l.value as CvcViewModel
                    val changed = composer.changedInstance(component2)
                    var handler = composer.rememberedValue()
                    if (changed || handler == emptySlot) {
                        val reference = HandlerReference(1, component2, CvcViewModel::class.java, "handleViewAction", "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V", 0, 12)
                        composer.updateRememberedValue(reference)
                        handler = reference
                    }
                    CvcViews.content(cardLabel, showBadge, cvcInput, handler as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            // Emits one layout node by hand: a column with top arrangement holding the CVC heading
            // followed by the input field. Because background comes before padding in the modifier
            // chain, the style colour also fills the padded margin.
            4 -> {
                val component2 = firstValue as CvcInputController
                val viewStateFlow = secondValue as State<*>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // consume reads the current value of the Styles.localStyle composition local,
                    // so the background follows whatever StyleSet an ancestor provides.
                    val styles = composer.consume(Styles.localStyle) as StyleSet
                    val color = styles.colors.background()
                    val backgroundModifier = modifierBase.background(color, RectangleShape)
                    val defaultStyles = DefaultStyles.value
                    val dimensions = Styles.contentPadding()
                    val paddedModifier = backgroundModifier.padding(dimensions)
                    val measurePolicy = composer.runComposable { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) }
                    // Long.hashCode folds the 64-bit key hash into an Int by XORing its high and
                    // low halves; for example a hash of 0x0000000100000002 becomes 1 xor 2 = 3.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // invalidApplier throws, so emission goes on only in a composition that has an
                    // applier attached.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be followed by exactly one of createNode or useNode
                    // and later by endNode; inserting is true on the first composition of this
                    // spot, which creates a new ComposeUiNode, and otherwise the existing node is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set applies its value on insertion or when it differs from the
                    // last one written, so a recomposition with an unchanged policy, locals, hash
                    // or modifier leaves those node properties untouched.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The heading and field are emitted between the node setup and endNode, so
                    // both become children of this column in that order.
                    CvcViews.heading(0, composer)
                    val cardLabel = (viewStateFlow.value as CvcState).cardLabel
                    val inputEnabled = (viewStateFlow.value as CvcState).inputEnabled
                    val cvcInput = (viewStateFlow.value as CvcState).cvcInput
                    val changed = composer.changedInstance(component2)
                    var handler = composer.rememberedValue()
                    if (changed || handler == emptySlot) {
                        // Rebuilt on a new controller instance, so typed input from CvcViews.field
                        // always reaches the current CvcInputController's onCvcChanged.
                        val reference = HandlerReference(1, component2, CvcInputController::class.java, "onCvcChanged", "onCvcChanged(Ljava/lang/String;)V", 0, 13)
                        composer.updateRememberedValue(reference)
                        handler = reference
                    }
                    CvcViews.field(cardLabel, inputEnabled, cvcInput, handler as Function1<Any?, Unit>, composer, 0)
                    // Closes the node opened by startReusableNode; without it the later siblings
                    // of this branch's caller would be attached inside this column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            5 -> {
                val activity = firstValue as PollingActivity
                // viewModel holds activity.m itself; its value is read only where it is needed, in
                // either of the two paths below.
                val viewModel = activity.m
                val viewStateFlow = secondValue as MutableState<*>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The QR view needs two conditions: qrVisible in the current PollingState and
                    // a non-null activity.k().i. If either fails, for example the flag is true but
                    // the value is null, the plain polling screen is shown instead.
                    val qrCodeString = activity.k().i
                    if ((viewStateFlow.value as PollingState).qrVisible && qrCodeString != null) {
                        // The two paths use distinct replace-group keys, so toggling between the
                        // QR view and the polling screen replaces the whole group instead of
                        // sharing slots across them.
                        composer.startReplaceGroup(172231591)
                        val qrCodeLabel = activity.k().c
                        val viewModel2 = viewModel.value as PollingViewModel
                        val changed = composer.changedInstance(viewModel2)
                        var onHide = composer.rememberedValue()
                        // The hideQrCode reference is rebuilt only when the PollingViewModel
                        // instance changes, so QrCodeView receives a stable onHide callback.
                        if (changed || onHide == emptySlot) {
                            val reference = CallbackReference(0, viewModel2, PollingViewModel::class.java, "hideQrCode", "hideQrCode()V", 0, 3)
                            composer.updateRememberedValue(reference)
                            onHide = reference
                        }
                        QrCodeView.show(qrCodeString, qrCodeLabel, onHide as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(172485791)
                        // The polling screen gets a null second argument here, while kind 6 passes
                        // the captured modifier in that position.
                        PollingScreen.show(viewModel.value as PollingViewModel, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            6 -> {
                val viewModel = firstValue as PollingViewModel
                val modifier = secondValue as Modifier
                val composer = arg1 as Composer
                PollingScreen.show(viewModel, modifier, composer, updateChangedFlags(1))
                return done
            }
            7 -> {
                val status = firstValue as PromptState
                val onErrorAgainClick = secondValue as Function1<Any?, Unit>
                val composer = arg1 as Composer
                elements.Indicators.show(status, onErrorAgainClick, composer, updateChangedFlags(1))
                return done
            }
            8 -> {
                val status = firstValue as PaymentStatus
                val modifier = secondValue as Modifier
                val composer = arg1 as Composer
                elements.StatusViews.show(status, modifier, composer, updateChangedFlags(1))
                return done
            }
            9 -> {
                val state = firstValue as CustomStep
                val scrollState = secondValue as ScrollState
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // Kinds 9 and 10 differ only in the captured step type and the StepKind
                    // passed, Custom here and Complete in the next branch; the null slot and the
                    // scroll state are forwarded the same way.
                    StepScreen.show(state, StepKind.Custom, null, scrollState, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            10 -> {
                val state = firstValue as CompleteStep
                val scrollState = secondValue as ScrollState
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    StepScreen.show(state, StepKind.Complete, null, scrollState, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            11 -> {
                val summarizer = firstValue as SheetViewModel
                val showLoader = secondValue as MutableState<*>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The screen flow from navigation is collected as State, so this top bar
                    // recomposes whenever the current screen changes.
                    val screenState = FlowStateComposables.collectAsState(summarizer.navigation.screen, composer, 0)
                    // changed compares by equality, so a new top-bar stream is taken from
                    // stateStream only when the screen value differs; without this cache every
                    // recomposition would collect a freshly created flow.
                    val changed = composer.changed(screenState.value as TopBarSource)
                    var stream = composer.rememberedValue()
                    if (changed || stream == emptySlot) {
                        stream = (screenState.value as TopBarSource).stateStream()
                        composer.updateRememberedValue(stream)
                    }
                    val topBarState = FlowStateComposables.collectAsState(stream as StateFlow<*>, composer, 0).value as TopBarState
                    // enabled is read from canNavigateBack on each run, and interactive is the
                    // negation of showLoader, so true in showLoader turns it false.
                    val enabled = summarizer.navigation.canNavigateBack()
                    val interactive = !(showLoader.value as Boolean)
                    val changedViewModel = composer.changedInstance(summarizer)
                    var onBack = composer.rememberedValue()
                    if (changedViewModel || onBack == emptySlot) {
                        // The back callback is bound to the current SheetViewModel's
                        // handleBackPressed and rebuilt only when that instance changes.
                        val reference = CallbackReference(0, summarizer, SheetViewModel::class.java, "handleBackPressed", "handleBackPressed()V", 0, 7)
                        composer.updateRememberedValue(reference)
                        onBack = reference
                    }
                    TopBar.show(0f, 0, topBarState, composer, onBack as () -> Unit, enabled, interactive)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            12 -> {
                val themeConfig = firstValue as LabelSource
                val label = secondValue as PrimaryButton
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The label text is resolved from the LabelSource during composition, and
                    // label.g is passed unchanged as the enabled flag to ButtonLabel.
                    val primaryButtonLabel = TextResolver.resolve(themeConfig, composer)
                    val isEnabled = label.g
                    ButtonLabel.show(primaryButtonLabel, isEnabled, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            13 -> {
                val navHost = firstValue as RouteContent
                val backStackEntry = secondValue as NavBackStackEntry
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The whole body is delegated to the RouteContent, with the back-stack entry
                    // supplied by the caller.
                    navHost.render(backStackEntry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            14 -> {
                val collectStep = firstValue as NavBackStackEntry
                val columnScope = secondValue as ColumnScope
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The destination must be a SheetDestination, or the cast fails; its content
                    // is drawn inside the column scope captured as second.
                    val dest = collectStep.destination
                    (dest as SheetDestination).content.show(columnScope, collectStep, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            15 -> {
                // Builds a column centred along its main axis and start-aligned across it, padded
                // by the given PaddingValues, which holds the caller's content.
                val paddingValues = firstValue as PaddingValuesImpl
                val content = secondValue as ComposableLambdaImpl
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    val paddedModifier = modifierBase.padding(paddingValues)
                    val measurePolicy = composer.runComposable { columnMeasurePolicy(Arrangement.Center, horizontalAlignment) }
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // content is invoked after the node setup and before composer.endNode(), so its
                    // output falls inside the column padded by paddingValues.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            16 -> {
                val link = firstValue as LinkModel
                val modifier = secondValue as Modifier
                val composer = arg1 as Composer
                LinkViews.show(link, modifier, composer, updateChangedFlags(1))
                return done
            }
            17 -> {
                val collectStep = firstValue as IconItem
                val imageUrl = secondValue as String
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The image is sized 24 dp wide by 20 dp high and carries semantics built by
                    // SemanticsLambda over imageUrl; the false argument means descendant semantics
                    // are not merged into this node.
                    val iconRes = elements.Indicators.iconRes(collectStep.icon, null, 6)
                    val sizedModifier = modifierBase.height(20.dp).width(24.dp)
                    val semanticsModifier = sizedModifier.semantics(false, SemanticsLambda(imageUrl, 2))
                    val center = Alignment.Center
                    Images.show(iconRes, null, center, semanticsModifier, composer, 432)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            18 -> {
                val viewState = firstValue as NativeSheetState
                val activity = secondValue as FinancialConnectionsSheetNativeActivity
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    val themeLocal = ThemeMapping.local
                    // A manifest theme, when present, is mapped through ThemeMapping, and a null
                    // value falls back to AppTheme.fallback, so ThemeHost receives a theme on both
                    // paths.
                    val theme: Theme? = viewState.initData.manifest.U
                    val appTheme = if (theme != null) {
                        ThemeMapping.fromManifest(theme)
                    } else {
                        AppTheme.fallback
                    }
                    // rememberComposableLambda keeps one lambda object in this slot across
                    // recompositions, wrapping ContentLambda over the activity, and ThemeHost
                    // draws it under appTheme.
                    val themedContent = composer.runComposable { rememberComposableLambda(1887094632, true, ContentLambda(activity, 21)) }
                    ThemeHost.show(appTheme, themedContent, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            19 -> {
                val content = firstValue as SheetState
                val bottomBar = secondValue as ComposableLambdaImpl
                val composer = arg1 as Composer
                // Kinds 19, 20 and 21 forward two captured values with fixed flags passed through
                // updateChangedFlags; the arg2 flags are not used.
                SheetLayouts.frame(content, bottomBar, composer, updateChangedFlags(49))
                return done
            }
            20 -> {
                val topBar = firstValue as ComposableLambdaImpl
                val bottomBar = secondValue as ComposableLambdaImpl
                val composer = arg1 as Composer
                ScaffoldLayout.show(topBar, bottomBar, composer, updateChangedFlags(55))
                return done
            }
            21 -> {
                val theme = firstValue as AppTheme
                val bottomBar = secondValue as ComposableLambdaImpl
                val composer = arg1 as Composer
                ThemeHost.show(theme, bottomBar, composer, updateChangedFlags(49))
                return done
            }
            22 -> {
                val button = firstValue as WalletItem
                val modifier = secondValue as Modifier
                val composer = arg1 as Composer
                WalletViews.show(button, modifier, composer, updateChangedFlags(1))
                return done
            }
            23 -> {
                val state = firstValue as WalletHeader
                val onCallToActionClick = secondValue as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // changed compares by equality, so both adapters are rebuilt only when a
                    // different onCallToActionClick arrives; they differ only in the variant
                    // number, 8 or 9, passed to ActionAdapter.
                    val changed = composer.changed(onCallToActionClick)
                    // rememberedValue reads slots in call order, so the two cache blocks must keep
                    // their order and both must run on every pass; skipping one would hand the
                    // other's cached adapter to the wrong caller.
                    var firstAction = composer.rememberedValue()
                    if (changed || firstAction == emptySlot) {
                        firstAction = ActionAdapter(8, onCallToActionClick)
                        composer.updateRememberedValue(firstAction)
                    }
                    // The first adapter goes into the top-bar state built by state.topBarState,
                    // while the second is passed to TopBar as its back callback; canGoBack and the
                    // negation of isBusy become the enabled and interactive flags.
                    val topBarState = state.topBarState(firstAction as () -> Unit)
                    val canGoBack = state.canGoBack
                    val interactive = !state.isBusy()
                    val changedAgain = composer.changed(onCallToActionClick)
                    var secondAction = composer.rememberedValue()
                    if (changedAgain || secondAction == emptySlot) {
                        secondAction = ActionAdapter(9, onCallToActionClick)
                        composer.updateRememberedValue(secondAction)
                    }
                    TopBar.show(0f, 0, topBarState, composer, secondAction as () -> Unit, canGoBack, interactive)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            24 -> {
                val button = firstValue as FormSection
                val onClickButton = secondValue as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // All form inputs are copied from the FormSection, and the two IndexedHandler
                    // wrappers, variants 4 and 5, adapt onClickButton and are cached by the same
                    // ordered pattern as in kind 23.
                    val enabled = button.enabled
                    val input = button.items
                    val selectedCode = button.selectedCode
                    val extraItems = button.extraItems
                    val config = button.config
                    val style = button.style
                    val changed = composer.changed(onClickButton)
                    var firstHandler = composer.rememberedValue()
                    if (changed || firstHandler == emptySlot) {
                        firstHandler = IndexedHandler(4, onClickButton)
                        composer.updateRememberedValue(firstHandler)
                    }
                    val onFirst = firstHandler as Function1<Any?, Unit>
                    val changedAgain = composer.changed(onClickButton)
                    var secondHandler = composer.rememberedValue()
                    if (changedAgain || secondHandler == emptySlot) {
                        secondHandler = IndexedHandler(5, onClickButton)
                        composer.updateRememberedValue(secondHandler)
                    }
                    FormView.show(enabled, input, selectedCode, null, extraItems, onFirst, config, style, secondHandler as Function1<Any?, Unit>, null, null, null, composer, 3072, 3584)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            25 -> {
                val host = firstValue as PaymentMethodsHost
                val contentProvider = secondValue as StateProvider
                // Unlike most kinds this one is not composable: arg1 and arg2 are the visible and
                // hidden payment-method lists, the selection is read by invoking the provider's
                // current function at call time, and all three go to the host's updater with true.
                val visiblePaymentMethods = arg1 as List<Any?>
                val hiddenPaymentMethods = arg2 as List<Any?>
                val selection = contentProvider.current.invoke() as Selection
                host.updater.update(visiblePaymentMethods, hiddenPaymentMethods, selection, true)
                return done
            }
            26 -> {
                val footer = firstValue as LinkFooter
                val onClickPoll = secondValue as () -> Unit
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // Only the footer's content is passed to PollViews, together with the captured
                    // click callback.
                    PollViews.show(footer.content, onClickPoll, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            27 -> {
                val currentScreen = firstValue as ConnectionState
                val activity = secondValue as FinancialConnectionsSheetActivity
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    val viewModel = activity.m()
                    // The onDismissed reference is rebuilt when activity.m() returns a different
                    // ConnectionsViewModel instance, so dismissing the sheet reaches the current
                    // view model.
                    val changed = composer.changedInstance(viewModel)
                    var onDismissed = composer.rememberedValue()
                    if (changed || onDismissed == emptySlot) {
                        val reference = CallbackReference(0, viewModel, ConnectionsViewModel::class.java, "onDismissed", "onDismissed()V", 0, 23)
                        composer.updateRememberedValue(reference)
                        onDismissed = reference
                    }
                    // The sheet body is a remembered composable lambda over SheetContent for the
                    // activity; SheetLayouts.host receives it with the current screen and the
                    // dismiss callback.
                    val sheetContent = composer.runComposable { rememberComposableLambda(-627568770, true, SheetContent(activity, 1, 0.toByte())) }
                    SheetLayouts.host(currentScreen, null, onDismissed as () -> Unit, sheetContent, composer, 3080)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            28 -> {
                val activity = firstValue as ManageActivity
                val viewStateFlow = secondValue as State<*>
                val composer = arg1 as Composer
                val i = arg2 as Int
                if (composer.shouldExecute((i and 3) != 2, (i and 1))) {
                    // The dismissed flag lives in a MutableState cached with no key, so it starts
                    // false and keeps its value for as long as this slot exists.
                    var remembered = composer.rememberedValue()
                    if (remembered == emptySlot) {
                        remembered = mutableStateOf(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val dismissedState = remembered as MutableState<Boolean>
                    // While the flag is false, a box with 20 dp bottom padding holds the manage
                    // content; once it is true, only an empty replace group with another key is
                    // emitted, and the endReplaceGroup after the if closes either one.
                    if (!dismissedState.value) {
                        composer.startReplaceGroup(1987209839)
                        val paddedModifier = Modifier.padding(0.dp, 0.dp, 0.dp, 20.dp)
                        val measurePolicy = composer.runComposable { rememberBoxMeasurePolicy(Alignment.TopStart, false) }
                        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(paddedModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // The manage content is drawn from the current state value inside the box
                        // opened above, before composer.endNode().
                        activity.k(activity.l(), viewStateFlow.value as ManageState, composer, 0)
                        composer.endNode()
                        // currentState is read after the content is drawn and becomes the effect
                        // key: LaunchedEffect cancels its running block and starts a new one
                        // whenever this value differs from the previous key.
                        val currentState = viewStateFlow.value as ManageState
                        val changed = composer.changedInstance(activity)
                        var effect = composer.rememberedValue()
                        // The LaunchedBlock is handed the activity and the dismissed flag and is
                        // rebuilt only when the activity instance changes.
                        if (changed || effect == emptySlot) {
                            effect = LaunchedBlock(activity, dismissedState, null, 9)
                            composer.updateRememberedValue(effect)
                        }
                        composer.runComposable { LaunchedEffect(currentState, effect as suspend CoroutineScope.() -> Unit) }
                    } else {
                        composer.startReplaceGroup(1983644312)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }
            else -> {
                // Any kind not listed above, including negative values, lands here with no
                // Composer: the values are cast to a SavedMethodsHandler, a CoroutineScope, a
                // PaymentSelection and a PaymentOutcome and handed to SavedMethodsHandler.handle.
                SavedMethodsHandler.handle(firstValue as SavedMethodsHandler, secondValue as CoroutineScope, arg1 as PaymentSelection, arg2 as PaymentOutcome)
                return done
            }
        }
    }
}
