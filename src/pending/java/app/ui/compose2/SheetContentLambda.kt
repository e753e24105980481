package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import async.Scope
import composables.BodyLambda
import composables.TitleLambda
import core.LambdaFunction
import core.UnitValue
import effects.EffectLambda
import elements.CodeController
import fields.SelectorKt
import functions.Action
import functions.ComposableContent3
import screens.InputLambda
import styles.SectionStyle
import text.TextResolver
import uikit.SectionKt
import uikit.Typography
import uikit.UiColors
import uikit.UiLocals
import verification.VerificationKt
import verification.VerificationState
import wallet.WalletMenuState
import walletmenu.MenuAction
import walletmenu.MenuSheetKt

/** Column-scoped composable content whose body is selected by [kind]. */
class SheetContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val model: Any?,
    @JvmField val dependency: Any?,
    @JvmField val callback: LambdaFunction,
    @JvmField val primaryAction: LambdaFunction,
    @JvmField val secondaryAction: LambdaFunction,
    @JvmField val extra: Any?
) : ComposableContent3 {

    /**
     * Each public constructor fixes the kind: 2 for the wallet menu, 0 for the field sheet, 1 for
     * verification. The shared fields hold different types per kind. The primary constructor is
     * private, so a kind cannot be paired with fields of another kind's types.
     */
    constructor(
        model: WalletMenuState,
        dependency: Scope,
        callback: Function1<*, *>,
        primaryAction: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        extra: Function1<*, *>
    ) : this(2, model, dependency, callback, primaryAction, secondaryAction, extra)

    constructor(
        model: FieldSheetState,
        dependency: FocusManager,
        primaryAction: Action,
        secondaryAction: Action,
        extra: String,
        callback: Function1<*, *>
    ) : this(0, model, dependency, callback, primaryAction, secondaryAction, extra)

    constructor(
        model: VerificationState,
        primaryAction: Action,
        secondaryAction: Action,
        dependency: CodeController,
        extra: FocusRequester,
        callback: Action
    ) : this(1, model, dependency, callback, primaryAction, secondaryAction, extra)

    /**
     * Kind 0 and kind 1 have their own branches. Every other kind, which only the wallet-menu
     * constructor produces, takes the last branch.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val modifierCompanion = Modifier.Companion.c
        val empty = Composer.Companion.a
        when (kind) {
            0 -> {
                val addressSheetInputField = model as FieldSheetState
                val focusManager = dependency as FocusManager
                val onFocusAction = primaryAction as Action
                val onSelect = secondaryAction as Action
                val str = extra as String
                val onTitleChange = callback as Function1<*, *>
                val scope = o as ColumnScope
                val composer = o1 as Composer
                var value = o2 as Int
                // When neither bit 2 nor bit 4 is set, one of them is added according to L(scope).
                // Every later check and pass-through then sees a decided value for the scope.
                if ((value and 6) == 0) {
                    value = value or if (composer.L(scope)) 4 else 2
                }
                // The body runs depending on bit 0 and on whether the 0x13 bits equal 18.
                // Otherwise only E is called.
                if (composer.p(value and 1, (value and 0x13) != 18)) {
                    SectionKt.Section(
                        null,
                        ComposableLambdaKt.b(-2047763144, TitleLambda(str, addressSheetInputField, onTitleChange, 22), composer),
                        composer, 48, 1
                    )
                    AnimatedVisibilityKt.b(
                        scope,
                        addressSheetInputField.error != null,
                        SizeKt.d(modifierCompanion, 1.0f),
                        null,
                        null,
                        null,
                        ComposableLambdaKt.b(1484717243, BodyLambda(addressSheetInputField, 22), composer),
                        composer, value and 0xe or 0x180180, 28
                    )
                    val modifier = PaddingKt.h(modifierCompanion, 0.0f, 16f, 1)
                    val title = TextResolver.resolve(addressSheetInputField.title, composer)
                    val selection = addressSheetInputField.selection
                    // `or` evaluates both checks. The focus action is rebuilt only when one input
                    // changed or nothing is stored.
                    val changed = composer.y(focusManager) or composer.L(onFocusAction)
                    var focusAction = composer.w()
                    if (changed || focusAction === empty) {
                        focusAction = FocusAction(focusManager, onFocusAction, 0)
                        composer.q(focusAction)
                    }
                    SelectorKt.Selector(
                        modifier,
                        title,
                        selection,
                        focusAction as Action,
                        true,
                        onSelect,
                        composer,
                        24582, 192
                    )
                } else {
                    composer.E()
                }
                return unit
            }

            1 -> {
                val state = model as VerificationState
                val onActionClick = primaryAction as Action
                val onFooterClick = secondaryAction as Action
                val codeController = dependency as CodeController
                val focusRequester = extra as FocusRequester
                val onNoticeShown = callback as Action
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val value = o2 as Int
                // Same scope-bit completion as kind 0, but it yields a new value instead of
                // reassigning.
                val flags = if ((value and 6) == 0) {
                    value or if (composer.L(scope)) 4 else 2
                } else {
                    value
                }
                if (composer.p(flags and 1, (flags and 0x13) != 18)) {
                    val isDialog = state.isDialog
                    val isProcessing = state.isProcessing
                    VerificationKt.Header(isDialog, composer, 0)
                    SpacerKt.a(composer, SizeKt.l(modifierCompanion, 8f))
                    val subtitle = StringResources_androidKt.b(2131952462, arrayOf<Any?>(state.recipient), composer)
                    val subtitleModifier = SizeKt.d(TestTagKt.a(modifierCompanion, "verification_subtitle"), 1.0f)
                    val bodyStyle = (composer.k(UiLocals.LocalTypography) as Typography).body
                    TextKt.b(
                        subtitle,
                        subtitleModifier,
                        (composer.k(UiLocals.LocalColors) as UiColors).subtitle,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        48,
                        0, 65016
                    )
                    // One spacing value feeds three spacers, so changing it moves all three gaps
                    // together.
                    val spacing = 24f
                    SpacerKt.a(composer, SizeKt.l(modifierCompanion, spacing))
                    SectionKt.Section(
                        SectionStyle.Bordered,
                        ComposableLambdaKt.b(2026671242, InputLambda(state, codeController, focusRequester, 3), composer),
                        composer, 54, 0
                    )
                    AnimatedVisibilityKt.b(
                        scope,
                        state.error != null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.b(-1034645593, BodyLambda(state, 25), composer),
                        composer, flags and 0xe or 0x180000, 30
                    )
                    SpacerKt.a(composer, SizeKt.l(modifierCompanion, spacing))
                    VerificationKt.Actions(isProcessing, state.actionState, onActionClick, composer, 0)
                    val notice = state.notice
                    // Each branch calls M once with its own key, and both are closed by the single
                    // G below. A branch without an M would unbalance that G.
                    if (notice == null) {
                        composer.M(-539909798)
                    } else {
                        composer.M(-539909797)
                        VerificationKt.NoticeView(notice, composer, 0)
                        val changed = composer.L(onNoticeShown)
                        var effect = composer.w()
                        if (changed || effect === empty) {
                            // The effect is rebuilt when onNoticeShown changed. It runs keyed on
                            // the current notice.
                            effect = EffectLambda(onNoticeShown, null, 2)
                            composer.q(effect)
                        }
                        EffectsKt.e(composer, notice, effect as Function2<*, *, *>)
                    }
                    composer.G()
                    // Same pattern: each branch opens exactly one M for the G that follows.
                    if (state.showFooter) {
                        composer.M(-539707863)
                        SpacerKt.a(composer, SizeKt.l(modifierCompanion, spacing))
                        VerificationKt.Footer(state.footerState, isProcessing, onFooterClick, composer, 0)
                    } else {
                        composer.M(-546277693)
                    }
                    composer.G()
                    SpacerKt.a(composer, SizeKt.l(modifierCompanion, 12f))
                } else {
                    composer.E()
                }
                return unit
            }

            else -> {
                val menuState = model as WalletMenuState
                val coroutineScope = dependency as Scope
                val menuCallback = callback as Function1<*, *>
                val firstHandler = primaryAction as Function1<*, *>
                val secondHandler = secondaryAction as Function1<*, *>
                val thirdHandler = extra as Function1<*, *>
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val value = o2 as Int
                // This kind never adds scope bits, so the check masks 0x11 against 16, covering
                // only bits 0 and 4.
                if (composer.p(value and 1, (value and 0x11) != 16)) {
                    val modifier = TestTagKt.a(modifierCompanion, "wallet_screen_menu_sheet_tag")
                    // All four checks run because of `or`. Each action is rebuilt when the scope,
                    // callback, its own handler or the menu state changed.
                    val firstChanged = composer.y(coroutineScope) or composer.y(menuCallback) or
                        composer.L(firstHandler) or composer.y(menuState)
                    var firstAction = composer.w()
                    if (firstChanged || firstAction === empty) {
                        // The last argument, 0, 1 or 2, separates the three actions that share the
                        // same other inputs.
                        firstAction = MenuAction(coroutineScope, menuCallback, firstHandler, menuState, 0)
                        composer.q(firstAction)
                    }
                    val secondChanged = composer.y(coroutineScope) or composer.y(menuCallback) or
                        composer.L(secondHandler) or composer.y(menuState)
                    var secondAction = composer.w()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MenuAction(coroutineScope, menuCallback, secondHandler, menuState, 1)
                        composer.q(secondAction)
                    }
                    val thirdChanged = composer.y(coroutineScope) or composer.y(menuCallback) or
                        composer.L(thirdHandler) or composer.y(menuState)
                    var thirdAction = composer.w()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = MenuAction(coroutineScope, menuCallback, thirdHandler, menuState, 2)
                        composer.q(thirdAction)
                    }
                    // The actions are passed in handler order: first, second, third.
                    MenuSheetKt.MenuSheet(
                        modifier,
                        menuState,
                        firstAction as Action,
                        secondAction as Action,
                        thirdAction as Action,
                        composer,
                        6
                    )
                } else {
                    composer.E()
                }
                return unit
            }
        }
    }
}
