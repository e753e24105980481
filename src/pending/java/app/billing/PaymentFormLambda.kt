package app.billing

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.TestTagKt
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
     * Only this constructor sets kind 0. Its parameter order differs from the primary one: flags
     * comes before onValueChange, and onEvent comes last.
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Any?, i: Any?): Any? {
        // Every branch returns Unit. The payload fields are read positionally, so each kind casts
        // them to its own types.
        when (kind) {
            0 -> {
                val message = error as ErrorMessage?
                val summary = fieldsState as CardSummary
                val editState = mandateState as CardEditState
                val onBrandChange = onValueChange as Function1<Any?, Unit>
                val rowHeight = expiryState as MutableState<Dp>
                val hiddenState = selectedSet as State<Set<CardField>>?
                val onExpiryEvent = onEvent as Function1<Any?, Unit>
                val composer = c as Composer
                val changed = i as Int
                // The body runs or composer.E() runs, decided by the low two bits of changed. For
                // example, changed = 2 gives (2 and 1) = 0 and a false second argument, while
                // changed = 3 gives 1 and true.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val base: Modifier = Modifier
                    val modifier = ComposedModifierKt.d(composer, base)
                    val constructor = ComposeUiNode.Companion.b
                    val applier = composer.j()
                    var noExpiryFieldInSet: Boolean? = null
                    // A null applier always ends in a NullPointerException, so nothing below runs
                    // without one.
                    if (applier == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.z(constructor)
                    } else {
                        composer.o()
                    }
                    // constructor and these setters are reused by the row block further down, so
                    // they must stay assigned before it.
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, policy, setPolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.c(composer, map, setLocalMap)
                    val setHash = ComposeUiNode.Companion.g
                    Updater.a(composer, hashCode, setHash)
                    val onSet = ComposeUiNode.Companion.h
                    Updater.b(composer, onSet)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, modifier, setModifier)
                    // Each branch passes its own constant to composer.M and closes with
                    // composer.G, keeping both paths paired.
                    if (message == null) {
                        composer.M(269125065)
                        composer.G()
                    } else {
                        composer.M(269125066)
                        ErrorBannerKt.errorBanner(true, message, null, MessageStyle.standard, null, composer, 27654, 4)
                        DividerKt.a(
                            null,
                            (composer.k(ThemeLocals.colors) as ThemeColors).divider,
                            (composer.k(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                            0.0f,
                            composer,
                            0,
                            9,
                        )
                        composer.G()
                    }
                    val number = summary.number
                    val brand = editState.selectedBrand
                    val canChangeBrand = editState.canChangeBrand
                    val brands = editState.availableBrands
                    // The number row gets true only when no error banner was drawn above it.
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
                    // This divider is always drawn. The one after the banner appears only when a
                    // message exists.
                    DividerKt.a(
                        null,
                        (composer.k(ThemeLocals.colors) as ThemeColors).divider,
                        (composer.k(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                        0.0f,
                        composer,
                        0,
                        9,
                    )
                    val rowModifier = SizeKt.d(base, 1.0f)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                    val rowHash = composer.l().hashCode()
                    val rowMap = composer.n()
                    val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.z(constructor)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, rowPolicy, setPolicy)
                    Updater.c(composer, rowMap, setLocalMap)
                    Updater.a(composer, rowHash, setHash)
                    Updater.b(composer, onSet)
                    Updater.c(composer, rowMaterialized, setModifier)
                    // Anything that looks up the expiry cell by this tag depends on the exact
                    // text.
                    val tagged = TestTagKt.a(base, "update_payment_method_expiry_date")
                    val rowScope = RowScopeInstance
                    val weighted = rowScope.a(tagged, 1.0f, true)
                    // The callback is rebuilt when rowHeight changes, so it always holds the
                    // current state object. Otherwise the stored one is reused.
                    val heightChanged = composer.L(rowHeight)
                    var sizeCallback = composer.w()
                    if (heightChanged || sizeCallback == Composer.Companion.a) {
                        sizeCallback = MeasuredHeightUpdater(rowHeight, 0)
                        composer.q(sizeCallback)
                    }
                    val expiryModifier = OnRemeasuredModifierKt.a(weighted, sizeCallback as Function1<IntSize, Unit>)
                    val expiry = editState.expiryState
                    val hidden = hiddenState?.value
                    // When hiddenState or its value is null, noExpiryFieldInSet stays null and the
                    // expiry field later receives false.
                    if (hidden == null) {
                        composer.M(-1095221339)
                        composer.G()
                    } else {
                        composer.M(657406940)
                        val expiryFields =
                            com.google.android.gms.internal.auth.o.y(CardField.expiryFields) as Iterable<CardField>
                        // True when none of the expiry fields is in the set.
                        val noneInSet = expiryFields.none { hidden.contains(it) }
                        composer.G()
                        noExpiryFieldInSet = noneInSet
                    }
                    // The third argument is true only when a set was supplied and it holds no
                    // expiry field. For example, {number} gives true, while any set containing an
                    // expiry field gives false.
                    ExpiryDateFieldKt.expiryDateField(
                        expiryModifier,
                        expiry,
                        noExpiryFieldInSet == true,
                        onExpiryEvent,
                        null,
                        composer,
                        0,
                    )
                    // The vertical divider takes its height from rowHeight, which is the same
                    // state given to the expiry cell's size callback.
                    DividerKt.a(
                        SizeKt.o(
                            SizeKt.e(base, rowHeight.value.c),
                            (composer.k(ThemeLocals.shapes) as ThemeShapes).borderWidth,
                        ),
                        (composer.k(ThemeLocals.colors) as ThemeColors).divider,
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12,
                    )
                    // This gets the same arguments as the expiry cell's weighted modifier, so the
                    // two cells change together only if both are edited.
                    CardDetailsUiKt.securityCodeCell(summary.securityCode, rowScope.a(base, 1.0f, true), composer, 0)
                    // There is one call per composer.C() above: first for the row, then for the
                    // column. Dropping either leaves them unbalanced.
                    composer.r()
                    composer.r()
                } else {
                    composer.E()
                }
                return Unit
            }
            // The fields are reused by position. error holds the ScreenModel, onEvent the second
            // ValueSource, and selectedSet the ScreenEvents, so the order must match
            // sheetContent's parameters.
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
                    RecomposeScopeImplKt.a(flags or 1),
                )
            }
            else -> {
                // The positional reuse also applies here: error is the FormState and expiryState
                // the Context, matching formScreen's parameter order.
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
                    RecomposeScopeImplKt.a(flags or 1),
                )
            }
        }
        return Unit
    }
}
