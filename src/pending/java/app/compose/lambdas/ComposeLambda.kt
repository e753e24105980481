package app.compose.lambdas

import android.os.Bundle
import android.view.MenuItem
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.material.ButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnitKt
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import banner.BadgeModel
import banner.Badges
import banner.BannerState
import banner.BannerViews
import banner.SizedContainer
import buttons.Buttons
import app.ui.components.PrimaryStyle
import app.ui.components.SecondaryStyle
import callbacks.ModelCallback
import com.facebook.react.uimanager.W_2
import com.stripe.android.link.LinkActivity
import core.UnitValue
import data.SectionData
import details.DetailsViews
import effects.LaunchedBlock
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule
import app.pincode.FieldState
import functions.Action
import handlers.ClickAction
import icons.IconModel
import icons.IconViews
import inputs.InputModel
import inputs.Inputs
import items.ItemCard
import items.ItemList
import items.ItemModel
import items.ItemRow
import items.ItemView
import items.ListModel
import items.SectionModel
import items.Sections
import labels.TextLabel
import launchers.ResultLauncher
import launchers.ResultLaunchers
import menu.MenuView
import models.DetailsModel
import models.HeaderModel
import modules.PendingResult
import options.OptionsModel
import pickers.OptionsPicker
import screens.ScreenController
import screens.ToolbarScreen
import selection.SelectionModel
import selection.SummaryModel
import selectionui.HeaderViews
import selectionui.SelectionViews
import sheets.SheetHost
import strings.TextResolver
import theme.Colors
import theme.Theme
import theme.TypographyStyles
import uievents.ScreenEvent

// Holds two captured values and runs the lambda body selected by [kind].
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored.
    constructor(captured: Any?, capturedSecond: Any?, unused: Int, kind: Int) : this(captured, capturedSecond, kind)

    /**
     * p1 is the Composer (or the raw argument) and p2 carries the int flags or the second
     * argument. Every kind returns UnitValue.INSTANCE except 14, which returns what the module
     * call returns. Any kind outside 0–28 falls through to the SheetHost branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Slot values read back through w() are compared to this sentinel by identity (===), not
        // by equals.
        val empty = Composer.Companion.a
        val modifierCompanion = Modifier.Companion.c
        val done = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val viewModel = captured as LinkViewModel
                val activity = capturedSecond as LinkActivity
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Only bits 0 and 1 of the flags are read. For example, 2 gives (0, false) and 3
                // gives (1, true). When p rejects them, the else branch calls E and no content or
                // remembered value is touched.
                if (composer.p(intValue and 1, (intValue and 3) != 2)) {
                    val changed = composer.y(viewModel)
                    var callback = composer.w()
                    // The callback is rebuilt only when y reports a change for viewModel or the
                    // slot still holds the sentinel. Otherwise the stored instance is reused.
                    if (changed || callback === empty) {
                        callback = ModelCallback(viewModel, 13)
                        composer.q(callback)
                    }
                    // The launcher must exist before the effect is built, because the effect
                    // captures it and is keyed on it.
                    val launcher = ResultLaunchers.rememberLauncher(callback as Function1<Any?, Any?>, composer, 0, 1)
                    // Uses `or`, not `||`, so y runs for all three keys on every pass.
                    // Short-circuiting would skip the later keys whenever an earlier one changed.
                    val keysChanged = composer.y(viewModel) or composer.y(launcher) or composer.y(activity)
                    var effect = composer.w()
                    // A change in any of viewModel, launcher or activity replaces the stored
                    // LaunchedBlock.
                    if (keysChanged || effect === empty) {
                        effect = LaunchedBlock(viewModel, launcher, activity, null, 8)
                        composer.q(effect)
                    }
                    EffectsKt.e(composer, done, effect as Function2<Any?, Any?, Any?>)
                    LinkScreen.content(viewModel, launcher, composer, 64)
                } else {
                    composer.E()
                }
                return done
            }

            1 -> {
                // Same content call as kind 0, but with a launcher that was created elsewhere. No
                // callback or effect is remembered here.
                LinkScreen.content(
                    captured as LinkViewModel,
                    capturedSecond as ResultLauncher,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(65)
                )
                return done
            }

            // Kinds 2, 3 and 4 differ only in the receiver type. Each renders one ItemModel with
            // the same flag value.
            2 -> {
                (captured as ItemView).Content(capturedSecond as ItemModel, p1 as Composer, RecomposeScopeImplKt.a(1))
                return done
            }

            3 -> {
                (captured as ItemRow).Content(capturedSecond as ItemModel, p1 as Composer, RecomposeScopeImplKt.a(1))
                return done
            }

            4 -> {
                (captured as ItemCard).Content(capturedSecond as ItemModel, p1 as Composer, RecomposeScopeImplKt.a(1))
                return done
            }

            5 -> {
                Sections.Section(
                    captured as SectionData,
                    capturedSecond as SectionModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(9)
                )
                return done
            }

            6 -> {
                (captured as ItemList).Content(capturedSecond as ListModel, p1 as Composer, RecomposeScopeImplKt.a(9))
                return done
            }

            7 -> {
                (captured as ContextMenuScope).a(
                    capturedSecond as ContextMenuColors,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            8 -> {
                val previousValue = captured as kotlin.jvm.internal.z_2
                val scrollScope = capturedSecond as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val floatValue = p1 as Float
                // Only the change since the last call is passed on. For example, with c = 10 and
                // p1 = 25, d receives 15.
                val scrolled = scrollScope.a.d(floatValue - previousValue.c)
                // c grows by what d returned, not by the requested amount. If d returns 12 in the
                // example, c becomes 22, and the next call asks for the remaining gap.
                previousValue.c += scrolled
                return done
            }

            9 -> {
                val content = captured as MovableContent<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.p(intValue and 1, (intValue and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.E()
                return done
            }

            10 -> {
                val observerRef = captured as RememberManager
                val slotWriter = capturedSecond as SlotWriter
                val intValue = p1 as Int
                // The ReusableRememberObserverHolder case comes before RememberObserverHolder. A
                // value matching both therefore returns without being written to the slot writer
                // or passed to g.
                when (p2) {
                    is ComposeNodeLifecycleCallback -> observerRef.c(p2)

                    is ReusableRememberObserverHolder -> return done

                    is RememberObserverHolder -> {
                        // The slot write at intValue happens before the observer is handed to g.
                        ComposerImplKt.d(slotWriter, intValue, p2)
                        observerRef.g(p2)
                        return done
                    }

                    is RecomposeScopeImpl -> {
                        // For a recompose scope, the slot write at intValue happens before d is
                        // called on the scope.
                        ComposerImplKt.d(slotWriter, intValue, p2)
                        p2.d()
                    }
                }
                // Reached after the ComposeNodeLifecycleCallback case and for any value that
                // matches no case.
                return done
            }

            11 -> {
                DialogHostKt.b(
                    captured as List<*>,
                    capturedSecond as Collection<*>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            12 -> {
                NavBackStackEntryProviderKt.b(
                    captured as SaveableStateHolder,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            13 -> {
                val topScreenFragment = captured as ScreenController
                val screenFragment = capturedSecond as ToolbarScreen
                val menuItemId = p1 as String
                val menuItem = p2 as MenuItem
                // Checkable items go through selectMenuItem on the screen's toolbar. Only
                // non-checkable ones produce an event.
                if (menuItem.isCheckable) {
                    topScreenFragment.selectMenuItem(screenFragment.toolbar, menuItemId, null)
                } else {
                    val handler = topScreenFragment.menuHandler
                    // With no menuHandler set, a non-checkable item dispatches nothing.
                    if (handler != null) {
                        val eventEmitter = (handler as MenuView).`getEventEmitter$react_native_screens_release`()
                        eventEmitter.dispatcher.b(
                            ScreenEvent(W_2.i(eventEmitter.context), eventEmitter.viewId, 8, menuItemId)
                        )
                    }
                }
                return done
            }

            14 -> {
                // All four values are cast as nullable, so null arguments reach the module call
                // unchanged.
                return ExpoNotificationCategoriesModule.b(
                    captured as PendingResult?,
                    capturedSecond as ExpoNotificationCategoriesModule?,
                    p1 as Int?,
                    p2 as Bundle?
                )
            }

            15 -> {
                val onClick = captured as Action
                val resId = capturedSecond as String
                val composer3 = p1 as Composer
                val intValue = p2 as Int
                if (composer3.p(intValue and 1, (intValue and 3) != 2)) {
                    // The test tag is applied to the modifier before it becomes the button's
                    // modifier.
                    val key = TestTagKt.a(modifierCompanion, "simple_dialog_dismiss_button")
                    val changed = composer3.L(onClick)
                    var clickHandler = composer3.w()
                    // The click wrapper is rebuilt only when onClick changes or the slot still
                    // holds the sentinel.
                    if (changed || clickHandler === empty) {
                        clickHandler = ClickAction(10, onClick)
                        composer3.q(clickHandler)
                    }
                    // The label lambda captures resId. A different resId creates a new TextLabel
                    // on every pass.
                    ButtonKt.b(
                        clickHandler as Action, key, false, null, null, null, null,
                        ComposableLambdaKt.b(219894734, TextLabel(resId, 1), composer3), composer3, 805306416, 508
                    )
                } else {
                    composer3.E()
                }
                return done
            }

            16 -> {
                val pair = captured as Pair<*, *>?
                val pair2 = capturedSecond as Pair<*, *>?
                val composerImpl = p1 as Composer
                val intValue2 = p2 as Int
                if (composerImpl.p(intValue2 and 1, (intValue2 and 3) != 2)) {
                    // The column places its children 8f apart. That spacing only shows when both
                    // buttons are present.
                    val policy = ColumnKt.a(Arrangement.g(8f), Alignment.Companion.m, composerImpl, 6)
                    val hashCode = composerImpl.l().hashCode()
                    val localMap = composerImpl.n()
                    val materialized = ComposedModifierKt.d(composerImpl, modifierCompanion)
                    val factory = ComposeUiNode.Companion.b
                    // The node is emitted below only when j() is non-null.
                    if (composerImpl.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composerImpl.C()
                    if (composerImpl.f()) {
                        composerImpl.z(factory)
                    } else {
                        composerImpl.o()
                    }
                    // The column's policy, locals, hash, h and the materialized modifier are
                    // applied in this order on every pass, for new and reused nodes alike.
                    Updater.c(composerImpl, policy, ComposeUiNode.Companion.f)
                    Updater.c(composerImpl, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composerImpl, ComposeUiNode.Companion.h)
                    Updater.c(composerImpl, materialized, ComposeUiNode.Companion.d)
                    // The null and non-null branches use keys that differ by one. Each branch
                    // calls M once and G once, so the calls stay paired whichever path runs.
                    if (pair == null) {
                        composerImpl.M(-1850522225)
                        composerImpl.G()
                    } else {
                        composerImpl.M(-1850522224)
                        // pair.first is the label and pair.second the click action. Both may be
                        // null.
                        val label = pair.first as String?
                        val onClick = pair.second as Action?
                        Buttons.Button(
                            onClick,
                            SizeKt.d(modifierCompanion, 1.0f),
                            PrimaryStyle.INSTANCE,
                            null,
                            false,
                            false,
                            ComposableLambdaKt.b(-2095261279, TextLabel(label, 4), composerImpl),
                            composerImpl,
                            1573296,
                            56
                        )
                        composerImpl.G()
                    }

                    // Same pattern as the first pair, with the secondary style and its own key
                    // pair.
                    if (pair2 == null) {
                        composerImpl.M(-1850113583)
                        composerImpl.G()
                    } else {
                        composerImpl.M(-1850113582)
                        val label = pair2.first as String?
                        val onClick = pair2.second as Action?
                        Buttons.Button(
                            onClick,
                            SizeKt.d(modifierCompanion, 1.0f),
                            SecondaryStyle.INSTANCE,
                            null,
                            false,
                            false,
                            ComposableLambdaKt.b(-648515254, TextLabel(label, 5), composerImpl),
                            composerImpl,
                            1573296,
                            56
                        )
                        composerImpl.G()
                    }

                    // Called once after both optional buttons, even when both pairs are null and
                    // the column is empty.
                    composerImpl.r()
                } else {
                    composerImpl.E()
                }
                return done
            }

            17 -> {
                SelectionViews.SelectionList(
                    captured as List<*>,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            18 -> {
                SelectionViews.SelectionItem(
                    captured as SelectionModel,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            19 -> {
                SelectionViews.SelectionSummary(
                    captured as SummaryModel,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            20 -> {
                HeaderViews.Header(
                    captured as HeaderModel,
                    capturedSecond as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49)
                )
                return done
            }

            21 -> {
                Theme.AppTheme(
                    captured as ThemeConfig,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49)
                )
                return done
            }

            22 -> {
                val digitalCredentialsBanner = captured as BannerState
                val onClick = capturedSecond as Action
                val composer = p1 as Composer
                val intValue4 = p2 as Int
                if (composer.p(intValue4 and 1, (intValue4 and 3) != 2)) {
                    // Full width, with only a minimum height taken from Theme.minHeight. NaN
                    // leaves the other bound unset.
                    val sized = SizeKt.a(SizeKt.d(modifierCompanion, 1.0f), Float.NaN, Theme.minHeight)
                    // The same 20f is used for the row's horizontal padding, the label's start
                    // padding and the trailing icon's start padding.
                    val horizontalPadding = 20f
                    val padded = PaddingKt.h(sized, horizontalPadding, 0.0f, 2)
                    // Children are centred vertically within the row.
                    val row = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val hashCode = composer.l().hashCode()
                    val localMap = composer.n()
                    val materialized = ComposedModifierKt.d(composer, padded)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.z(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, row, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    val isOrg = digitalCredentialsBanner.isOrg
                    val bannerLabel = digitalCredentialsBanner.label
                    // Org banners lead with an icon button. Other banners lead with their title.
                    if (isOrg) {
                        composer.M(-1484877603)
                        BannerViews.IconButton(
                            2131231781,
                            StringResources_androidKt.a(2131952288, composer),
                            null,
                            onClick,
                            composer,
                            0,
                            4
                        )
                        composer.G()
                    } else {
                        composer.M(-1484618195)
                        BannerViews.Title(digitalCredentialsBanner.title, null, composer, 0)
                        composer.G()
                    }

                    // A label takes the middle slot. Without one, a spacer fills the space so the
                    // trailing icon stays at the end.
                    if (bannerLabel != null) {
                        composer.M(-1484437465)
                        val resolvedLabel = TextResolver.resolve(bannerLabel, composer)
                        val textColor = (composer.k(Theme.colors) as Colors).textColor
                        composer.k(Theme.typography)
                        val fontWeight = FontWeight.l
                        // Size 18 and line height 26 are fixed here, not read from the typography
                        // that is fetched just above.
                        val fontSize = TextUnitKt.e(18)
                        val lineHeight = TextUnitKt.e(26)
                        val style = TypographyStyles.withBaseStyle(
                            TextStyle(0L, fontSize, fontWeight, FontFamily.c, 0L, 0, 0, lineHeight, null, 16646105)
                        )
                        // The label is limited to one line, and the style is passed through
                        // withBaseStyle.
                        TextKt.b(
                            resolvedLabel,
                            PaddingKt.j(SizeKt.d(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                            textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                            composer, 48, 3120, 55288
                        )
                        composer.G()
                    } else {
                        composer.M(-1484021445)
                        SpacerKt.a(composer, RowScopeInstance.a.a(modifierCompanion, 1.0f, true))
                        composer.G()
                    }

                    // The trailing icon button appears only for non-org banners. Both branches
                    // rely on the single G that follows.
                    if (!digitalCredentialsBanner.isOrg) {
                        composer.M(-1483885324)
                        BannerViews.IconButton(
                            2131231787,
                            StringResources_androidKt.a(2131952338, composer),
                            PaddingKt.j(modifierCompanion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                            onClick,
                            composer,
                            384,
                            0
                        )
                    } else {
                        // Org banners open a group with no content, keeping M and G paired.
                        composer.M(-1487591839)
                    }
                    composer.G()

                    composer.r()
                } else {
                    composer.E()
                }
                return done
            }

            23 -> {
                SizedContainer.Container(
                    captured as IntSize,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49)
                )
                return done
            }

            24 -> {
                val badge = captured as BadgeModel
                val resourceArgument = capturedSecond as String
                val composer = p1 as Composer
                Badges.Badge(badge, resourceArgument, composer, RecomposeScopeImplKt.a(1))
                return done
            }

            25 -> {
                IconViews.Icon(
                    captured as IconModel,
                    capturedSecond as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            26 -> {
                OptionsPicker.Picker(
                    captured as Function1<Any?, Any?>,
                    capturedSecond as OptionsModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            27 -> {
                DetailsViews.Details(
                    captured as Action,
                    capturedSecond as DetailsModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return done
            }

            28 -> {
                val digitalWalletUi = captured as FieldState
                val inputModel = capturedSecond as InputModel
                val composer = p1 as Composer
                val intValue5 = p2 as Int
                if (composer.p(intValue5 and 1, (intValue5 and 3) != 2)) {
                    // Applies 4f of vertical padding only.
                    val surface = PaddingKt.h(modifierCompanion, 0.0f, 4f, 1)
                    // The input is enabled only while digitalWalletUi.busy is false.
                    Inputs.Input(
                        inputModel,
                        !digitalWalletUi.busy,
                        7,
                        surface,
                        null,
                        0,
                        0,
                        null,
                        false,
                        false,
                        composer,
                        3456,
                        1008
                    )
                } else {
                    composer.E()
                }

                return done
            }

            else -> {
                (captured as SheetHost).Content(
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(7)
                )
                return done
            }
        }
    }
}
