/*
 * Routes one two-argument call to one of thirty bodies chosen by caseIndex, so a single class can
 * serve as many different lambdas. The chosen case casts the three stored arguments to its own
 * types, and casts p1 and p2 to Composer and Int, except case 13, which treats them as Floats and
 * updates a Ref.FloatRef. Most cases forward straight to one composable; cases 8, 22, 24, 26 and
 * 27 first check composer.p, and 8, 26 and 27 build and store callbacks through composer.w and
 * composer.q. Case 26 creates a nested case 27 router and hands it the sheet state it obtained.
 */
package payments.ui.lambdas

import actions.DismissAction

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import autocomplete.ActivityAction
import autocomplete.ActivityContent
import autocomplete.AutocompleteController
import autocomplete.AutocompleteScreen
import autocomplete.AutocompleteSession
import autocomplete.AutocompleteTheme
import autocomplete.CenteredColumn
import autocomplete.ResultsState

import badges.BadgeState

import badgeviews.BadgeView

import banners.BannerState

import bannerviews.BannerView

import borders.BorderSpec

import cart.CartState

import checkout.CheckoutContent

import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.shoppay.ShopPayActivity

import countries.CountryConfig

import effects.AutocompleteEffect

import fields.ActionLink
import fields.FieldGroup
import fields.FieldGroupList
import fields.InputField
import fields.LabeledText

import formfields.FieldScope
import formfields.FormFields

import formspec.FormElement
import formspec.FormSpec

import inputs.InputOptions

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import labels.LabelStyle

import listing.ListingViews

import notices.NoticeText

import phone.PhoneInput
import phone.PhoneScreen
import phone.PhoneState

import picker.PickerHeader
import picker.PickerHeaderState
import picker.PickerList
import picker.PickerState

import references.BoundFunctionReference

import rows.RowModel

import sections.SectionState

import sectionviews.SectionView

import sheets.BottomSheet

import sheetstate.SheetState
import sheetstate.SheetStates

import spacing.SpacingSpec

import summary.SummaryView

import switches.SwitchPanel
import switches.SwitchRow
import switches.SwitchState

import toggles.ToggleButton

import unnamed.ItemGroup
import unnamed.OrderEntry

/**
 * All four values are fixed vals, so an instance always takes the same branch of invoke; what
 * firstArg, secondArg and thirdArg must hold differs per caseIndex.
 */
@Suppress("NAME_SHADOWING", "ktlint:standard:function-naming", "LocalVariableName", "PropertyName", "ParameterName", "PrivatePropertyName", "FunctionName")
class ComposableLambdaRouter(@JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val thirdArg: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    // The leading or extra Int argument of these constructors is not used.
    constructor(flags: Int, caseIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) : this(firstArg, secondArg, thirdArg, caseIndex)

    /**
     * Places modifier in thirdArg while firstArg and secondArg keep their positions, matching
     * cases 3, 16, 19, 20 and 21, which read a Modifier from thirdArg.
     */
    constructor(modifier: Modifier, firstArg: Any?, secondArg: Function<*>, flags: Int, caseIndex: Int) : this(firstArg, secondArg, modifier, caseIndex)

    /**
     * Same mapping as the constructor above; only the order of the first two parameters differs,
     * so both build the same instance.
     */
    constructor(firstArg: Any?, modifier: Modifier, secondArg: Function<*>, flags: Int, caseIndex: Int) : this(firstArg, secondArg, modifier, caseIndex)

    /**
     * Always returns Unit. empty is only compared by identity with values read from composer.w in
     * cases 8, 26 and 27. A stored argument, p1 or p2 of the wrong runtime type fails in the casts
     * before the target function is called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Companion.a
        val unit = Unit
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (caseIndex) {
            0 -> {
                val firstRow: RowModel = first as RowModel
                val secondRow: RowModel = second as RowModel
                val modifier: Modifier = third as Modifier
                val composer: Composer = p1 as Composer
                // The result is discarded, but the cast still runs, so a non-Int p2 fails here;
                // RowPair gets RecomposeScopeImplKt.a(1) rather than p2. The other forwarding
                // cases follow the same pattern.
                p2 as Int
                TextFieldFocusState.RowPair(firstRow, secondRow, modifier, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            1 -> {
                val border: BorderSpec = first as BorderSpec
                val color: BorderSpec = second as BorderSpec
                val contentScope: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                TextFieldFocusState.BorderPair(border, color, contentScope, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            2 -> {
                val header: PickerHeaderState = first as PickerHeaderState
                val title: String = second as String
                val page: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                // The constant given to RecomposeScopeImplKt.a is 7 here rather than 1; these
                // constants are fixed per case and never depend on p2.
                PickerHeader.Header(header, title, page, composer, RecomposeScopeImplKt.a(7))
                return unit
            }

            3 -> {
                val state: PickerState = first as PickerState
                val onSelect: Function1<*, *> = second as Function1<*, *>
                val modifier: Modifier = third as Modifier
                val composer: Composer = p1 as Composer
                p2 as Int
                PickerList.Items(state, onSelect, modifier, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            4 -> {
                val text: String = first as String
                val detail: String = second as String
                val navController: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                NoticeText.Notice(text, detail, navController, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            5 -> {
                val scope: FieldGroup = first as FieldGroup
                val content: Function1<*, *> = third as Function1<*, *>
                val composer: Composer = p1 as Composer
                p2 as Int
                // secondArg is cast to List<*>, which checks no element type, so elements of the
                // wrong type are not caught here.
                FieldGroupList.Groups(scope, second as List<*>, content, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            6 -> {
                val text: String = first as String
                val onClick: Function0<*> = second as Function0<*>
                val onDismiss: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                // ActionLink.Link takes its arguments in a different order: the
                // RecomposeScopeImplKt.a value and composer come first, then text, onClick and
                // onDismiss.
                ActionLink.Link(RecomposeScopeImplKt.a(1), composer, text, onClick, onDismiss)
                return unit
            }

            7 -> {
                val title: String = first as String
                val subtitle: String = second as String
                val content: LabelStyle = third as LabelStyle
                val composer: Composer = p1 as Composer
                p2 as Int
                LabeledText.Label(title, subtitle, content, composer, RecomposeScopeImplKt.a(513))
                return unit
            }

            8 -> {
                val sheetState: SheetState = first as SheetState
                val scope: CoroutineScope = second as CoroutineScope
                val activity: ShopPayActivity = third as ShopPayActivity
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Static read; the value is not used.
                val activityFlag: Int = ShopPayActivity.h
                // composer.p gets the lowest bit of changed and whether its low two bits differ
                // from 2; for changed 2 the second argument is false, and for changed 3 it is
                // true. When p returns false, only composer.E runs.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Uses or rather than ||, so composer.y is called for scope, sheetState and
                    // activity every time, in that order, even after one has returned true.
                    val invalid = composer.y(scope) or composer.y(sheetState) or composer.y(activity)
                    var onDismiss: Any? = composer.w()
                    // The object from composer.w is reused unless a y call returned true or it is
                    // identical to empty; only then is a new DismissAction built and passed to
                    // composer.q.
                    if (invalid || onDismiss === empty) {
                        onDismiss = DismissAction(scope, sheetState, activity, 3)
                        composer.q(onDismiss)
                    }
                    // sheetState, the dismiss callback and a CheckoutContent lambda wrapped by
                    // ComposableLambdaKt.b all reach BottomSheet.Sheet.
                    BottomSheet.Sheet(sheetState, null, 0.0f, onDismiss as Function0<*>, ComposableLambdaKt.b(1782822280, CheckoutContent(activity, 2), composer), composer, 24584, 6)
                } else {
                    composer.E()
                }
                return unit
            }

            9 -> {
                val scope: CoroutineScope = first as CoroutineScope
                val cart: CartState = second as CartState
                val onClose: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                SummaryView.Summary(scope, cart, onClose, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            10 -> {
                val scope: SectionState = first as SectionState
                val onChange: Function1<*, *> = second as Function1<*, *>
                val modifier: SpacingSpec = third as SpacingSpec
                val composer: Composer = p1 as Composer
                p2 as Int
                SectionView.Section(scope, onChange, modifier, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            11 -> {
                val layout: SwitchState = first as SwitchState
                val onCheck: Function0<*> = second as Function0<*>
                val onDismiss: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                SwitchPanel.Panel(layout, onCheck, onDismiss, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            12 -> {
                val switchWidth: SwitchRow = first as SwitchRow
                val onCheckedChange: Function0<*> = second as Function0<*>
                val separator: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                switchWidth.Content(onCheckedChange, separator, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            13 -> {
                val consumed: Ref.FloatRef = first as Ref.FloatRef
                val logic: ScrollingLogic = second as ScrollingLogic
                val scrollScope: NestedScrollScope = third as NestedScrollScope
                val newValue: Float = p1 as Float
                p2 as Float
                // Evaluated innermost first: newValue minus consumed.element goes through logic.f,
                // logic.j, scrollScope.a, logic.i and logic.f again. For consumed 3.0 and newValue
                // 10.0, the chain receives 7.0; if it returns 5.0, consumed becomes 8.0.
                val dispatchScroll: Float = logic.f(logic.i(scrollScope.a(logic.j(logic.f(newValue - consumed.element)))))
                // consumed is shared through the FloatRef, so each call measures from the running
                // total left by earlier calls; p2 is cast but not otherwise used.
                consumed.element += dispatchScroll
                return unit
            }

            14 -> {
                val scope: BannerState = first as BannerState
                val onAction: Function0<*> = second as Function0<*>
                val entering: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                BannerView.Banner(scope, onAction, entering, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            15 -> {
                val scope: BadgeState = first as BadgeState
                val badgeColor: Function0<*> = second as Function0<*>
                val onDismiss: Function0<*> = third as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                BadgeView.Badge(scope, badgeColor, onDismiss, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            16 -> {
                val state: PhoneState = first as PhoneState
                // thirdArg is read before secondArg, but the call still passes state, then the
                // Modifier from thirdArg, then the callback from secondArg.
                val modifier: Modifier = third as Modifier
                val onCardClick: Function0<*> = second as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                PhoneScreen.Screen(state, modifier, onCardClick, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            17 -> {
                val phoneNumber: String = first as String
                val countryConfig: CountryConfig = second as CountryConfig
                val phoneNumberChanged: Function1<*, *> = third as Function1<*, *>
                val composer: Composer = p1 as Composer
                p2 as Int
                PhoneInput.PhoneNumberField(phoneNumber, countryConfig, phoneNumberChanged, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            18 -> {
                val onAutofill: Function1<*, *> = first as Function1<*, *>
                val onEditPersonInfo: Function1<*, *> = second as Function1<*, *>
                val onSuccess: Function1<*, *> = third as Function1<*, *>
                val composer: Composer = p1 as Composer
                p2 as Int
                PhoneInput.AutofillFields(onAutofill, onEditPersonInfo, onSuccess, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            19 -> {
                val group: ItemGroup = first as ItemGroup
                val onReached: Function1<*, *> = second as Function1<*, *>
                val modifier: Modifier = third as Modifier
                val composer: Composer = p1 as Composer
                p2 as Int
                ListingViews.GroupView(group, onReached, modifier, composer, RecomposeScopeImplKt.a(385))
                return unit
            }

            20 -> {
                val order: OrderEntry = first as OrderEntry
                val modifier: Modifier = third as Modifier
                val callback: Function1<*, *> = second as Function1<*, *>
                val composer: Composer = p1 as Composer
                p2 as Int
                ListingViews.EntryView(order, modifier, callback, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            21 -> {
                val modifier: Modifier = third as Modifier
                // enabled comes from firstArg and the Modifier from thirdArg, matching the
                // constructors that place a Modifier third.
                val enabled: Boolean = first as Boolean
                val onClick: Function0<*> = second as Function0<*>
                val composer: Composer = p1 as Composer
                p2 as Int
                ToggleButton.Button(modifier, enabled, onClick, composer, RecomposeScopeImplKt.a(7))
                return unit
            }

            22 -> {
                val inputValue: String = first as String
                val options: InputOptions = second as InputOptions
                val onValueChange: Function1<*, *> = third as Function1<*, *>
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // Passes inputValue, options.label, a fixed true, onValueChange,
                    // options.decoration and null, with the fixed constants 384 and 32 instead of
                    // changed.
                    InputField.Field(inputValue, options.label, true, onValueChange, options.decoration, null, composer, 384, 32)
                } else {
                    composer.E()
                }
                return unit
            }

            23 -> {
                val element: FormElement = first as FormElement
                val formSpec: FormSpec = second as FormSpec
                val formScope: FieldScope = third as FieldScope
                val composer: Composer = p1 as Composer
                p2 as Int
                FormFields.ElementField(element, formSpec, formScope, composer, RecomposeScopeImplKt.a(9))
                return unit
            }

            24 -> {
                val scope: FieldScope = first as FieldScope
                val formSpec: FormSpec = second as FormSpec
                val focusRequester: FocusRequester = third as FocusRequester
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The first argument is the negation of scope.locked, so a locked scope passes
                    // false; title and fieldState also come from scope.
                    FormFields.FocusedField(!scope.locked, scope.title, formSpec, scope.fieldState, focusRequester, composer, 24576)
                } else {
                    composer.E()
                }
                return unit
            }

            25 -> {
                val modifier: Modifier = third as Modifier
                val horizontal: Alignment.Horizontal = first as Alignment.Horizontal
                // content must itself be a ComposableLambdaImpl, not just any function type, or
                // the cast fails.
                val content: ComposableLambdaImpl = second as ComposableLambdaImpl
                val composer: Composer = p1 as Composer
                p2 as Int
                CenteredColumn.Column(modifier, horizontal, content, composer, RecomposeScopeImplKt.a(385))
                return unit
            }

            26 -> {
                val activity: AutocompleteActivity = first as AutocompleteActivity
                val session: AutocompleteSession = second as AutocompleteSession
                val theme: AutocompleteTheme = third as AutocompleteTheme
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Static read; the value is not used.
                val activityFlag: Int = AutocompleteActivity.m
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // sheetState is obtained only inside the composer.p branch; it is checked by y
                    // for the effect and is handed on to the nested case 27 router.
                    val sheetState: SheetState = SheetStates.rememberSheetState(null, composer, 0, 3)
                    // Because of or, all three y calls run every time; a new AutocompleteEffect is
                    // built only when one of them returns true or the stored value is empty.
                    val invalid = composer.y(activity) or composer.y(session) or composer.y(sheetState)
                    var effect: Any? = composer.w()
                    if (invalid || effect === empty) {
                        effect = AutocompleteEffect(activity, session, sheetState, null, 6)
                        composer.q(effect)
                    }
                    // The effect object, whether stored or newly built, is passed to EffectsKt.e
                    // together with Unit.
                    EffectsKt.e(composer, unit, effect as Function2<*, *, *>)
                    // The back callback is checked only against activity, so a change in session
                    // or sheetState alone does not rebuild the ActivityAction.
                    val activityChanged = composer.y(activity)
                    var handleBackButton: Any? = composer.w()
                    if (activityChanged || handleBackButton === empty) {
                        handleBackButton = ActivityAction(activity, 2)
                        composer.q(handleBackButton)
                    }
                    BackHandlerKt.a(false, handleBackButton as Function0<*>, composer, 0, 1)
                    // A new router with caseIndex 27 carries sheetState, activity and theme, so
                    // the inner body uses the sheet state obtained above.
                    theme.Themed(ComposableLambdaKt.b(-1690993354, ComposableLambdaRouter(sheetState, activity, theme, 27), composer), composer, 6)
                } else {
                    composer.E()
                }
                return unit
            }

            27 -> {
                val sheetState: SheetState = first as SheetState
                val activity: AutocompleteActivity = second as AutocompleteActivity
                val theme: AutocompleteTheme = third as AutocompleteTheme
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Static read; the value is not used.
                val activityFlag: Int = AutocompleteActivity.m
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // The controller is read from activity.l.value on each pass through this
                    // branch; a value of another type fails the cast here.
                    val controller: AutocompleteController = activity.l.value as AutocompleteController
                    val controllerChanged = composer.y(controller)
                    var onBack: Any? = composer.w()
                    if (controllerChanged || onBack === empty) {
                        // The reference targets onBackPressed on this controller and is rebuilt
                        // when composer.y(controller) returns true or the stored value is empty,
                        // so it stays bound to the controller just read.
                        onBack = BoundFunctionReference(0, controller, AutocompleteController::class.java, "onBackPressed", "onBackPressed()V", 0, 5)
                        composer.q(onBack)
                    }
                    // Like case 8, this passes the sheet state from case 26, the back callback and
                    // an ActivityContent lambda to BottomSheet.Sheet.
                    BottomSheet.Sheet(sheetState, null, 0.0f, onBack as Function0<*>, ComposableLambdaKt.b(-1329885986, ActivityContent(activity, theme, 0), composer), composer, 24584, 6)
                } else {
                    composer.E()
                }
                return unit
            }

            28 -> {
                val forms: AutocompleteController = first as AutocompleteController
                val results: ResultsState = second as ResultsState
                // position is stored as thirdArg and unboxed here; a non-Int value fails the cast.
                val position: Int = third as Int
                val composer: Composer = p1 as Composer
                p2 as Int
                AutocompleteScreen.Results(forms, results, position, composer, RecomposeScopeImplKt.a(1))
                return unit
            }

            else -> {
                // Every caseIndex outside 0 to 28, negatives included, reaches this branch and is
                // treated as the Screen case.
                val controller: AutocompleteController = first as AutocompleteController
                val theme: AutocompleteTheme = second as AutocompleteTheme
                val position: Int = third as Int
                val composer: Composer = p1 as Composer
                p2 as Int
                AutocompleteScreen.Screen(controller, theme, position, composer, RecomposeScopeImplKt.a(3073))
                return unit
            }
        }
    }
}
