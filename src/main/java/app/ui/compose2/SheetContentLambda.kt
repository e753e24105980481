/*
 * Supplies the body of a ColumnScope composable as a three-argument function. invoke receives the
 * column scope, the Composer and a changed-flags int, and runs one of three layouts chosen by
 * kind. Each public constructor fixes kind along with the types of the captured fields: 0 for a
 * field sheet with an animated error and a selector, 1 for a verification section with code input,
 * notice and footer, and 2 for a wallet menu sheet. Every branch checks whether it may skip;
 * otherwise it emits its content and caches click handlers in remembered slots that must be read
 * in a fixed order on each recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import kotlinx.coroutines.CoroutineScope
import composables.BodyLambda
import composables.TitleLambda
import effects.EffectLambda
import elements.CodeController
import fields.SelectorKt
import screens.InputLambda
import styles.SectionStyle
import text.TextResolver
import uikit.SectionKt
import uikit.Typography
import uikit.UiColors
import uikit.UiLocals
import verification.VerificationKt
import verification.LinkVerificationState as VerificationState
import wallet.WalletMenuState
import walletmenu.MenuAction
import walletmenu.MenuSheetKt

/** Column-scoped composable content whose body is selected by [kind]. */
class SheetContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val model: Any?,
    @JvmField val dependency: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val primaryAction: Function<*>,
    @JvmField val secondaryAction: Function<*>,
    @JvmField val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 2: the four functions become the menu callback and the three handlers that each
     * MenuAction wraps.
     */
    constructor(
        model: WalletMenuState,
        dependency: CoroutineScope,
        callback: Function1<*, *>,
        primaryAction: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        extra: Function1<*, *>
    ) : this(2, model, dependency, callback, primaryAction, secondaryAction, extra)

    /**
     * Kind 0: extra carries the title String and callback comes last, so the argument order
     * differs from the field order of the private constructor.
     */
    constructor(
        model: FieldSheetState,
        dependency: FocusManager,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        extra: String,
        callback: Function1<*, *>
    ) : this(0, model, dependency, callback, primaryAction, secondaryAction, extra)

    /**
     * Kind 1: dependency is the code controller, extra is the focus requester, and callback is
     * passed to the effect launched when a notice is present.
     */
    constructor(
        model: VerificationState,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        dependency: CodeController,
        extra: FocusRequester,
        callback: () -> Unit
    ) : this(1, model, dependency, callback, primaryAction, secondaryAction, extra)

    /**
     * o, o1 and o2 are the column scope, the Composer and the changed flags; the casts fail with
     * ClassCastException if a caller passes anything else.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val addressSheetInputField = model as FieldSheetState
                val focusManager = dependency as FocusManager
                val onFocusAction = primaryAction as () -> Unit
                val onSelect = secondaryAction as () -> Unit
                val str = extra as String
                val onTitleChange = callback as Function1<*, *>
                val scope = o as ColumnScope
                val composer = o1 as Composer
                var value = o2 as Int
                // If the caller left the scope's bits unset, they are filled from
                // composer.changed(scope): 4 when the scope differs from last time, 2 when it does
                // not.
                if ((value and 6) == 0) {
                    value = value or if (composer.changed(scope)) 4 else 2
                }
                // Skipping is possible only when the masked flags equal 18. For example, incoming
                // 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2, so the body runs;
                // incoming 18 keeps its bits and may skip.
                if (composer.shouldExecute((value and 0x13) != 18, value and 1)) {
                    SectionKt.Section(
                        null,
                        composableLambda(composer, -2047763144, true, TitleLambda(str, addressSheetInputField, onTitleChange, 22)),
                        composer, 48, 1
                    )
                    // The error body is shown only while error is non-null; AnimatedVisibility
                    // animates it in and out at full width.
                    val body = composableLambda(composer, 1484717243, true, BodyLambda(addressSheetInputField, 22))
                    composer.runComposable { scope.AnimatedVisibility(
                        addressSheetInputField.error != null,
                        modifierCompanion.fillMaxWidth(1.0f),
                        content = { body(this, currentComposer, 0) }) }
                    val modifier = modifierCompanion.padding(vertical = 16f.dp)
                    val title = TextResolver.resolve(addressSheetInputField.title, composer)
                    val selection = addressSheetInputField.selection
                    // Uses or rather than || so that both changed checks always run, since each
                    // consumes a slot and a skipped one would shift later slot reads.
                    val changed = composer.changedInstance(focusManager) or composer.changed(onFocusAction)
                    var focusAction = composer.rememberedValue()
                    // The focus action is rebuilt on first composition and whenever the focus
                    // manager or the focus callback changes.
                    if (changed || focusAction === empty) {
                        focusAction = FocusAction(focusManager, onFocusAction, 0)
                        composer.updateRememberedValue(focusAction)
                    }
                    // Selector gets the resolved title and the current selection; onSelect is
                    // passed straight through without being cached.
                    SelectorKt.Selector(
                        modifier,
                        title,
                        selection,
                        focusAction as () -> Unit,
                        true,
                        onSelect,
                        composer,
                        24582, 192
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                val state = model as VerificationState
                val onActionClick = primaryAction as () -> Unit
                val onFooterClick = secondaryAction as () -> Unit
                val codeController = dependency as CodeController
                val focusRequester = extra as FocusRequester
                val onNoticeShown = callback as () -> Unit
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val value = o2 as Int
                // Same scope-flag filling as kind 0, kept in a val instead of reassigning value.
                val flags = if ((value and 6) == 0) {
                    value or if (composer.changed(scope)) 4 else 2
                } else {
                    value
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val isDialog = state.isDialog
                    val isProcessing = state.isProcessing
                    VerificationKt.Header(isDialog, composer, 0)
                    composer.runComposable { Spacer(modifierCompanion.height(8f.dp)) }
                    // The subtitle is a string resource formatted with the recipient, then shown
                    // centred at full width in the subtitle colour and body style.
                    val subtitle = composer.runComposable { stringResource(2131952462, state.recipient) }
                    val subtitleModifier = modifierCompanion.testTag("verification_subtitle").fillMaxWidth(1.0f)
                    val bodyStyle = (composer.consume(UiLocals.LocalTypography) as Typography).body
                    val color = (composer.consume(UiLocals.LocalColors) as UiColors).subtitle
                    composer.runComposable { Text(subtitle, subtitleModifier, color, textAlign = TextAlign.Center, style = bodyStyle) }
                    // One 24dp spacing value is reused for the gaps after the subtitle, before the
                    // actions and before the footer.
                    val spacing = 24f
                    composer.runComposable { Spacer(modifierCompanion.height(spacing.dp)) }
                    SectionKt.Section(
                        SectionStyle.Bordered,
                        composableLambda(composer, 2026671242, true, InputLambda(state, codeController, focusRequester, 3)),
                        composer, 54, 0
                    )
                    val body = composableLambda(composer, -1034645593, true, BodyLambda(state, 25))
                    composer.runComposable { scope.AnimatedVisibility(
                        state.error != null,
                        content = { body(this, currentComposer, 0) }) }
                    composer.runComposable { Spacer(modifierCompanion.height(spacing.dp)) }
                    VerificationKt.Actions(isProcessing, state.actionState, onActionClick, composer, 0)
                    val notice = state.notice
                    // Each branch opens a replace group with its own key, so switching between
                    // having a notice and not having one replaces that region instead of reusing
                    // the other branch's slots; a single endReplaceGroup closes whichever group
                    // was opened.
                    if (notice == null) {
                        composer.startReplaceGroup(-539909798)
                    } else {
                        composer.startReplaceGroup(-539909797)
                        VerificationKt.NoticeView(notice, composer, 0)
                        val changed = composer.changed(onNoticeShown)
                        var effect = composer.rememberedValue()
                        // The effect lambda is rebuilt only when onNoticeShown changes, or on
                        // first use.
                        if (changed || effect === empty) {
                            effect = EffectLambda(onNoticeShown, null, 2)
                            composer.updateRememberedValue(effect)
                        }
                        // LaunchedEffect is keyed on the notice, so a different notice cancels the
                        // running effect and starts it again.
                        composer.runComposable { LaunchedEffect(notice, effect as suspend CoroutineScope.() -> Unit) }
                    }
                    composer.endReplaceGroup()
                    // The footer uses the same two-key replace-group pattern; when it is shown, a
                    // spacer comes before it.
                    if (state.showFooter) {
                        composer.startReplaceGroup(-539707863)
                        composer.runComposable { Spacer(modifierCompanion.height(spacing.dp)) }
                        VerificationKt.Footer(state.footerState, isProcessing, onFooterClick, composer, 0)
                    } else {
                        composer.startReplaceGroup(-546277693)
                    }
                    composer.endReplaceGroup()
                    composer.runComposable { Spacer(modifierCompanion.height(12f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                val menuState = model as WalletMenuState
                val coroutineScope = dependency as CoroutineScope
                val menuCallback = callback as Function1<*, *>
                val firstHandler = primaryAction as Function1<*, *>
                val secondHandler = secondaryAction as Function1<*, *>
                val thirdHandler = extra as Function1<*, *>
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val value = o2 as Int
                // Kind 2 does not call composer.changed(scope) and checks the masked flags against
                // 16 instead: incoming 16 may skip, while 0 or 17 runs the body.
                if (composer.shouldExecute((value and 0x11) != 16, value and 1)) {
                    val modifier = modifierCompanion.testTag("wallet_screen_menu_sheet_tag")
                    // Each action is keyed on the scope, the menu callback, its own handler and
                    // the menu state; the non-short-circuit or keeps every changed call running so
                    // slot positions stay stable.
                    val firstChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(menuCallback) or
                        composer.changed(firstHandler) or composer.changedInstance(menuState)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The trailing 0, 1 or 2 tells the three MenuAction instances apart;
                        // remembered slots are matched only by order, so these three blocks must
                        // not be reordered.
                        firstAction = MenuAction(coroutineScope, menuCallback, firstHandler, menuState, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val secondChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(menuCallback) or
                        composer.changed(secondHandler) or composer.changedInstance(menuState)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MenuAction(coroutineScope, menuCallback, secondHandler, menuState, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val thirdChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(menuCallback) or
                        composer.changed(thirdHandler) or composer.changedInstance(menuState)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = MenuAction(coroutineScope, menuCallback, thirdHandler, menuState, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    // MenuSheet receives the tagged modifier, the menu state and the three cached
                    // actions in order.
                    MenuSheetKt.MenuSheet(
                        modifier,
                        menuState,
                        firstAction as () -> Unit,
                        secondAction as () -> Unit,
                        thirdAction as () -> Unit,
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
