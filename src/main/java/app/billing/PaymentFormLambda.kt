/*
 * Implements one lambda class whose kind field picks what invoke draws. Kind 0, built through the
 * secondary constructor, emits a column layout node holding an optional error banner, the card
 * number row, a divider and a full-width row with the expiry field, a vertical divider and the
 * security code cell. Kinds 1 and 2 cast the same payload fields to other types and pass them,
 * with the stored flags, to sheetContent or formScreen. invoke must get a Composer as its first
 * argument; kind 0 also needs an Int changed mask as the second, which kinds 1 and 2 ignore.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.billing

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import app.compose.lambdas.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import components.CardField
import components.ErrorBannerKt
import components.ErrorMessage
import configs.SheetConfig
import events.ScreenEvents
import forms.FormScreenKt
import forms.FormState
import screens.ScreenModel
import sheets.SheetNavigator
import sheets.SheetState
import sources.ValueSource
import styles.MessageStyle
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeShapes
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Kind 0 draws the card details form; kinds 1 and 2 restart their screen composables.
class PaymentFormLambda(
    // The payload fields hold different things per kind, so they are typed as `Any?`
    // and cast in `invoke`.
    val error: Any?,
    val fieldsState: Any?,
    val mandateState: Any?,
    val onValueChange: Any?,
    val onEvent: Any?,
    val expiryState: Any?,
    val selectedSet: Any?,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 0. The argument order differs from the primary constructor: onValueChange
     * comes before expiryState, and onEvent comes last, so callers must follow this order and not
     * the field order.
     */
    constructor(
        error: ErrorMessage?,
        fieldsState: CardSummary,
        mandateState: CardEditState,
        flags: Int,
        onValueChange: Function1<*, *>,
        expiryState: MutableState<*>,
        selectedSet: State<*>?,
        onEvent: Function1<*, *>,
    ) : this(error, fieldsState, mandateState, onValueChange, onEvent, expiryState, selectedSet, flags, 0)

    /**
     * Every cast below throws ClassCastException if the payload stored for a kind does not match
     * the types that kind expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, i: Any?): Any? {
        // Only kind 0 returns from inside its branch. Kinds 1 and 2 fall through to the final
        // return.
        when (kind) {
            0 -> {
                // message may be null. That chooses the empty replace group below and makes
                // noMessage true.
                val message = error as ErrorMessage?
                val summary = fieldsState as CardSummary
                val editState = mandateState as CardEditState
                val onBrandChange = onValueChange as Function1<Any?, Unit>
                // This MutableState is shared by the size callback and the vertical divider, which
                // reads its value as a height.
                val rowHeight = expiryState as MutableState<Dp>
                // The state may be null. Its value may also be null. In both cases the expiry
                // field gets false for its flag.
                val hiddenState = selectedSet as State<Set<CardField>>?
                val onExpiryEvent = onEvent as Function1<Any?, Unit>
                val composer = c as Composer
                // This changed mask is the second invoke argument and must be an Int.
                val changed = i as Int
                // The body runs unless the low two bits of the mask equal 2. In that case
                // skipToGroupEnd keeps the previous output. Example: mask 2 skips; masks 0, 1 or 3
                // run the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val policy = composer.runComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val base: Modifier = Modifier
                    val modifier = composer.materialize(base)
                    val constructor = ComposeUiNode.Constructor
                    val applier = composer.applier
                    // This stays null when no hidden set is available, so the expiry field then
                    // gets false.
                    var noExpiryFieldInSet: Boolean? = null
                    // A missing applier is reported through invalidApplier, then a
                    // NullPointerException is thrown before any node is started.
                    if (applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // When the composer is inserting, a new node is created from the constructor;
                    // otherwise the node already in the slot table is reused. This must come
                    // before the Updater calls, which act on that current node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    // These setters and the init call run between starting the node and emitting
                    // children. The same five setters are reused for the row node below.
                    Updater<ComposeUiNode>(composer).set(policy, setPolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(map, setLocalMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(hashCode, setHash)
                    val onSet = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).init(onSet)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(modifier, setModifier)
                    // Each branch uses its own replace-group key, so the banner's slots are kept
                    // apart from the empty branch when message changes between null and non-null.
                    if (message == null) {
                        composer.startReplaceGroup(269125065)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(269125066)
                        ErrorBannerKt.errorBanner(true, message, null, MessageStyle.standard, null, composer, 27654, 4)
                        // This divider appears only under a shown banner.
                        dividerLine(
                            null,
                            (composer.consume(ThemeLocals.colors) as ThemeColors).divider,
                            (composer.consume(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                            0.0f,
                            composer,
                            0,
                            9,
                        )
                        composer.endReplaceGroup()
                    }
                    val number = summary.number
                    val brand = editState.selectedBrand
                    val canChangeBrand = editState.canChangeBrand
                    val brands = editState.availableBrands
                    // The number row receives whether any error banner is shown above it.
                    val noMessage = message == null
                    CardDetailsUiKt.cardNumberRow(
                        number,
                        brand,
                        brands as List<*>,
                        canChangeBrand,
                        flags,
                        onBrandChange,
                        noMessage,
                        composer,
                        0,
                    )
                    // This divider is always drawn between the number row and the expiry and
                    // security code row.
                    dividerLine(
                        null,
                        (composer.consume(ThemeLocals.colors) as ThemeColors).divider,
                        (composer.consume(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                        0.0f,
                        composer,
                        0,
                        9,
                    )
                    // The row stretches across the full width of the column.
                    val rowModifier = base.fillMaxWidth(1.0f)
                    val rowPolicy = composer.runComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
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
                    // The row node takes the same setter objects as the column, but with the row's
                    // own measure policy, locals, hash and modifier.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                    Updater<ComposeUiNode>(composer).set(rowMap, setLocalMap)
                    Updater<ComposeUiNode>(composer).set(rowHash, setHash)
                    Updater<ComposeUiNode>(composer).init(onSet)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val tagged = base.testTag("update_payment_method_expiry_date")
                    val rowScope = RowScopeInstance
                    // The expiry field and the security code cell both get weight 1 with fill. The
                    // width left after the divider is split equally between them.
                    val weighted = with(rowScope) { tagged.weight(1.0f, true) }
                    // The remembered size callback is rebuilt only on first composition or when a
                    // different rowHeight state object is passed in. Otherwise the stored callback
                    // is reused.
                    val heightChanged = composer.changed(rowHeight)
                    var sizeCallback = composer.rememberedValue()
                    if (heightChanged || sizeCallback == Composer.Empty) {
                        sizeCallback = MeasuredHeightUpdater(rowHeight, 0)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val expiryModifier = weighted.onSizeChanged(sizeCallback as (IntSize) -> Unit)
                    val expiry = editState.expiryState
                    val hidden = hiddenState?.value
                    if (hidden == null) {
                        composer.startReplaceGroup(-1095221339)
                        composer.endReplaceGroup()
                    } else {
                        // Example: an empty hidden set gives none == true, so the field gets true.
                        // A set containing any expiry field gives false.
                        composer.startReplaceGroup(657406940)
                        val expiryFields =
                            com.google.android.gms.internal.auth.o.y(CardField.expiryFields) as Iterable<CardField>
                        // True when none of the expiry fields is in the set.
                        val noneInSet = expiryFields.none { hidden.contains(it) }
                        composer.endReplaceGroup()
                        noExpiryFieldInSet = noneInSet
                    }
                    ExpiryDateFieldKt.expiryDateField(
                        expiryModifier,
                        expiry,
                        noExpiryFieldInSet == true,
                        onExpiryEvent,
                        null,
                        composer,
                        0,
                    )
                    // This is the vertical divider between the expiry and security code cells. Its
                    // height is read from rowHeight.value, so it follows whatever that state
                    // holds.
                    dividerLine(
                        widthOf(
                            base.height(rowHeight.value),
                            (composer.consume(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                        ),
                        (composer.consume(ThemeLocals.colors) as ThemeColors).divider,
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12,
                    )
                    CardDetailsUiKt.securityCodeCell(summary.securityCode, with(rowScope) { base.weight(1.0f, true) }, composer, 0)
                    // The first endNode closes the row and the second closes the column. The order
                    // must mirror the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 reads the payload as screen and sheet objects. It passes the stored flags
            // with the lowest bit set.
            1 -> {
                val composer = c as Composer
                SheetContentKt.sheetContent(
                    error as ScreenModel,
                    fieldsState as ValueSource,
                    mandateState as SheetState,
                    onValueChange as SheetNavigator,
                    onEvent as ValueSource,
                    expiryState as SheetConfig,
                    selectedSet as ScreenEvents,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            else -> {
                // Every kind other than 0 and 1 ends up here and calls formScreen with the same
                // flag handling as kind 1.
                val composer = c as Composer
                FormScreenKt.formScreen(
                    error as FormState,
                    fieldsState as FocusManager,
                    mandateState as SoftwareKeyboardController,
                    onValueChange as FocusRequester,
                    onEvent as () -> Unit,
                    expiryState as Context,
                    selectedSet as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
        }
        return Unit
    }
}
