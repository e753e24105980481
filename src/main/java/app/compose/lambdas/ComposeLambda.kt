/*
 * Runs one of several Compose bodies through a single two-argument function shape, chosen by the
 * integer kind fixed at construction, with the two captured values as that body's inputs. Most
 * kinds read p1 as the Composer and p2 as the changed-flags int, while kinds 8, 10, 13 and 14 take
 * plain values instead. Kinds 0, 9, 15, 16, 22 and 28 check shouldExecute first and call
 * skipToGroupEnd when it is false. Many other kinds simply re-invoke one composable with fixed
 * flags. Kinds 16 and 22 emit a layout node by hand, so their startReusableNode and endNode calls
 * must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import android.os.Bundle
import android.view.MenuItem
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.PopulateVisibleList
import app.navigation.saveableStateProvider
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
import kotlin.Unit
import data.SectionData
import details.DetailsViews
import effects.LaunchedBlock
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule
import app.pincode.FieldState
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
     * argument. Every kind returns Unit.INSTANCE except 14, which returns what the module
     * call returns. Any kind outside 0–28 falls through to the SheetHost branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue returns Composer.Empty for a slot that has never been written, so each
        // cache check below compares against it by identity to detect first composition.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Every branch except kind 14 returns this Unit.
        val done = Unit
        when (kind) {
            0 -> {
                val viewModel = captured as LinkViewModel
                val activity = capturedSecond as LinkActivity
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Bits 0–1 of the flags decide skipping: with 2, (2 and 3) == 2 gives false and
                // the body may be skipped; with 3 or 0 the comparison is true and the body runs.
                // Bit 0 is passed on separately as the second argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The callback is rebuilt only when the view model instance changes or on
                    // first composition, so later recompositions hand rememberLauncher the same
                    // callback object.
                    val changed = composer.changedInstance(viewModel)
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        callback = ModelCallback(viewModel, 13)
                        composer.updateRememberedValue(callback)
                    }
                    val launcher = ResultLaunchers.rememberLauncher(callback as Function1<Any?, Any?>, composer, 0, 1)
                    // The non-short-circuit or makes all three changedInstance calls run every
                    // time. Each call reads and updates its own slot, so skipping one would shift
                    // the slots the later comparisons read.
                    val keysChanged = composer.changedInstance(viewModel) or composer.changedInstance(launcher) or composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (keysChanged || effect === empty) {
                        effect = LaunchedBlock(viewModel, launcher, activity, null, 8)
                        composer.updateRememberedValue(effect)
                    }
                    // Because the key is Unit, the effect starts once when this group enters
                    // composition and is not restarted when a new LaunchedBlock is remembered.
                    composer.runComposable { LaunchedEffect(done, effect as suspend CoroutineScope.() -> Unit) }
                    LinkScreen.content(viewModel, launcher, composer, 64)
                } else {
                    // Skipping keeps the previously emitted content and remembered values
                    // unchanged.
                    composer.skipToGroupEnd()
                }
                return done
            }

            1 -> {
                // Re-invokes the same screen content as kind 0, with an already created launcher.
                // The flags 65 keep bit 0 set.
                LinkScreen.content(
                    captured as LinkViewModel,
                    capturedSecond as ResultLauncher,
                    p1 as Composer,
                    updateChangedFlags(65)
                )
                return done
            }

            // Kinds 2–4 re-invoke the Content member of the captured receiver with the captured
            // item model and flags 1.
            2 -> {
                (captured as ItemView).Content(capturedSecond as ItemModel, p1 as Composer, updateChangedFlags(1))
                return done
            }

            3 -> {
                (captured as ItemRow).Content(capturedSecond as ItemModel, p1 as Composer, updateChangedFlags(1))
                return done
            }

            4 -> {
                (captured as ItemCard).Content(capturedSecond as ItemModel, p1 as Composer, updateChangedFlags(1))
                return done
            }

            5 -> {
                // Re-invokes the section composable with its data and model using flags 9.
                Sections.Section(
                    captured as SectionData,
                    capturedSecond as SectionModel,
                    p1 as Composer,
                    updateChangedFlags(9)
                )
                return done
            }

            6 -> {
                (captured as ItemList).Content(capturedSecond as ListModel, p1 as Composer, updateChangedFlags(9))
                return done
            }

            // Re-invokes the context menu content with the captured colors, called with the menu
            // scope as receiver.
            7 -> {
                (captured as ContextMenuScope).Content(
                    capturedSecond as ContextMenuColors,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            8 -> {
                // p1 is an absolute target and the ref holds the amount scrolled so far. With
                // element 10 and p1 30, scrollBy(20) is requested; if only 15 is consumed, element
                // becomes 25, so the next call asks again for the remainder.
                val previousValue = captured as kotlin.jvm.internal.Ref.FloatRef
                val scrollScope = capturedSecond as LazyLayoutScrollScope
                val floatValue = p1 as Float
                val scrolled = scrollScope.scrollBy(floatValue - previousValue.element)
                previousValue.element += scrolled
                return done
            }

            9 -> {
                // Inserts the captured movable content with Unit as its parameter when execution
                // is not skipped.
                val content = captured as MovableContent<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.insertMovableContent(content as MovableContent<Any?>, done)
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }

            10 -> {
                // p1 is a slot index and p2 is the value found there; when takes the first
                // matching branch. Node callbacks are told they are deactivating, and reusable
                // holders return at once without any clearing. Plain holders and recompose scopes
                // have their slot cleared first, then are forgotten or released.
                val observerRef = captured as RememberManager
                val slotWriter = capturedSecond as SlotWriter
                val intValue = p1 as Int
                when (p2) {
                    is ComposeNodeLifecycleCallback -> observerRef.deactivating(p2)

                    is ReusableRememberObserverHolder -> return done

                    is RememberObserverHolder -> {
                        slotWriter.clear(intValue)
                        observerRef.forgetting(p2)
                        return done
                    }

                    is RecomposeScopeImpl -> {
                        slotWriter.clear(intValue)
                        p2.release()
                    }
                }
                return done
            }

            // Fills the captured mutable list from the captured back-stack collection inside the
            // composer's composable context.
            11 -> {
                (p1 as Composer).runComposable { (
                    captured as MutableList<androidx.navigation.NavBackStackEntry>).PopulateVisibleList(
                    capturedSecond as Collection<androidx.navigation.NavBackStackEntry>
                ) }
                return done
            }

            12 -> {
                // Wraps the captured composable lambda in the saveable state provider of the given
                // holder.
                saveableStateProvider(
                    captured as SaveableStateHolder,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            13 -> {
                // Checkable items are passed to the controller for selection. Other items become a
                // screen event carrying the item id, sent through the menu view's event emitter,
                // and nothing is sent when there is no menu handler.
                val topScreenFragment = captured as ScreenController
                val screenFragment = capturedSecond as ToolbarScreen
                val menuItemId = p1 as String
                val menuItem = p2 as MenuItem
                if (menuItem.isCheckable) {
                    topScreenFragment.selectMenuItem(screenFragment.toolbar, menuItemId, null)
                } else {
                    val handler = topScreenFragment.menuHandler
                    if (handler != null) {
                        val eventEmitter = (handler as MenuView).`getEventEmitter$react_native_screens_release`()
                        eventEmitter.dispatcher.dispatchEvent(
                            ScreenEvent(W_2.i(eventEmitter.context), eventEmitter.viewId, 8, menuItemId)
                        )
                    }
                }
                return done
            }

            14 -> {
                // Only this kind returns the call's result instead of Unit; each argument is cast
                // with a nullable type, so null passes through.
                return ExpoNotificationCategoriesModule.b(
                    captured as PendingResult?,
                    capturedSecond as ExpoNotificationCategoriesModule?,
                    p1 as Int?,
                    p2 as Bundle?
                )
            }

            15 -> {
                // Emits a dismiss button whose label comes from the captured string.
                val onClick = captured as () -> kotlin.Unit
                val resId = capturedSecond as String
                val composer3 = p1 as Composer
                val intValue = p2 as Int
                if (composer3.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The fixed test tag lets UI tests locate this button.
                    val key = modifierCompanion.testTag("simple_dialog_dismiss_button")
                    val changed = composer3.changed(onClick)
                    // The click wrapper is recreated only when onClick differs from the remembered
                    // one, so the Button keeps a stable lambda across recompositions.
                    var clickHandler = composer3.rememberedValue()
                    if (changed || clickHandler === empty) {
                        clickHandler = ClickAction(10, onClick)
                        composer3.updateRememberedValue(clickHandler)
                    }
                    // The label lambda is created through composableLambda with a fixed key, which
                    // tracks it across recompositions.
                    composer3.runComposable { Button(
                        clickHandler as () -> kotlin.Unit, key,
                        content = composableLambda(composer3, 219894734, true, TextLabel(resId, 1)).let { label -> { label(this, currentComposer, 0) } })
                    }
                } else {
                    composer3.skipToGroupEnd()
                }
                return done
            }

            16 -> {
                // Each pair holds a label and a click handler; a null pair omits its button.
                val pair = captured as Pair<*, *>?
                val pair2 = capturedSecond as Pair<*, *>?
                val composerImpl = p1 as Composer
                val intValue2 = p2 as Int
                if (composerImpl.shouldExecute((intValue2 and 3) != 2, intValue2 and 1)) {
                    // Sets up a column with 8 dp between children, aligned to the start.
                    val policy = composerImpl.runComposable { columnMeasurePolicy(Arrangement.spacedBy(8f.dp), Alignment.Start) }
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(modifierCompanion)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a node needs an applier; without one invalidApplier is called and
                    // the branch throws before any node is started.
                    if (composerImpl.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new node is built from the constructor; on
                    // recomposition the existing node is reused. Either way it must be closed by
                    // endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are written through the
                    // updater, which applies a value only when it differs from the node's current
                    // one.
                    Updater<ComposeUiNode>(composerImpl).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // Each branch opens a replace group with its own key, so switching between
                    // null and present swaps a whole group instead of misreading the slots of the
                    // other shape.
                    if (pair == null) {
                        composerImpl.startReplaceGroup(-1850522225)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1850522224)
                        val label = pair.first as String?
                        val onClick = pair.second as (() -> kotlin.Unit)?
                        Buttons.Button(
                            onClick,
                            modifierCompanion.fillMaxWidth(1.0f),
                            PrimaryStyle.Instance,
                            null,
                            false,
                            false,
                            composableLambda(composerImpl, -2095261279, true, TextLabel(label, 4)),
                            composerImpl,
                            1573296,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    }

                    if (pair2 == null) {
                        composerImpl.startReplaceGroup(-1850113583)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1850113582)
                        val label = pair2.first as String?
                        val onClick = pair2.second as (() -> kotlin.Unit)?
                        Buttons.Button(
                            onClick,
                            modifierCompanion.fillMaxWidth(1.0f),
                            SecondaryStyle.Instance,
                            null,
                            false,
                            false,
                            composableLambda(composerImpl, -648515254, true, TextLabel(label, 5)),
                            composerImpl,
                            1573296,
                            56
                        )
                        composerImpl.endReplaceGroup()
                    }

                    // Closes the node opened by startReusableNode, after all its children have
                    // been emitted.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return done
            }

            17 -> {
                // Kinds 17–19 re-invoke a selection composable with its model and a one-argument
                // callback.
                SelectionViews.SelectionList(
                    captured as List<*>,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            18 -> {
                SelectionViews.SelectionItem(
                    captured as SelectionModel,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            19 -> {
                SelectionViews.SelectionSummary(
                    captured as SummaryModel,
                    capturedSecond as Function1<Any?, Any?>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            20 -> {
                // Re-invokes the header with the captured modifier using flags 49.
                HeaderViews.Header(
                    captured as HeaderModel,
                    capturedSecond as Modifier,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
                return done
            }

            21 -> {
                // Applies the app theme around the captured content, and the settings may be null.
                app.theme.AppTheme.ThemedContent(
                    captured as Settings?,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
                return done
            }

            22 -> {
                // Lays out a banner row: a leading icon button or title, then either the label
                // text or a flexible spacer, and a trailing icon button only when the banner is
                // not an organization.
                val digitalCredentialsBanner = captured as BannerState
                val onClick = capturedSecond as () -> kotlin.Unit
                val composer = p1 as Composer
                val intValue4 = p2 as Int
                if (composer.shouldExecute((intValue4 and 3) != 2, intValue4 and 1)) {
                    // NaN leaves the minimum width unset, so only the minimum height from the
                    // theme applies.
                    val sized = modifierCompanion.fillMaxWidth(1.0f).defaultMinSize(Float.NaN.dp, Theme.minHeight.dp)
                    val horizontalPadding = 20f
                    val padded = sized.padding(horizontal = horizontalPadding.dp)
                    // Children run left to right and are centered vertically.
                    val row = composer.runComposable { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(row, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val isOrg = digitalCredentialsBanner.isOrg
                    val bannerLabel = digitalCredentialsBanner.label
                    // Organization banners lead with an icon button; all others lead with the
                    // title.
                    if (isOrg) {
                        composer.startReplaceGroup(-1484877603)
                        BannerViews.IconButton(
                            2131231781,
                            composer.runComposable { stringResource(2131952288) },
                            null,
                            onClick,
                            composer,
                            0,
                            4
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1484618195)
                        BannerViews.Title(digitalCredentialsBanner.title, null, composer, 0)
                        composer.endReplaceGroup()
                    }

                    // A present label fills the remaining width as one ellipsized line in 18 sp
                    // semi-bold text with a 26 sp line height. Without a label, a weighted spacer
                    // pushes the trailing button to the end.
                    if (bannerLabel != null) {
                        composer.startReplaceGroup(-1484437465)
                        val resolvedLabel = TextResolver.resolve(bannerLabel, composer)
                        val textColor = (composer.consume(Theme.colors) as Colors).textColor
                        composer.consume(Theme.typography)
                        val fontWeight = FontWeight.SemiBold
                        val fontSize = 18.sp
                        val lineHeight = 26.sp
                        val style = TypographyStyles.withBaseStyle(
                            TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = FontFamily.Default, lineHeight = lineHeight)
                        )
                        composer.runComposable { Text(
                            resolvedLabel,
                            modifierCompanion.fillMaxWidth(1.0f).padding(start = horizontalPadding.dp),
                            textColor, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style
                        ) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1484021445)
                        // Weight 1 with fill true gives the spacer all the width that is left.
                        composer.runComposable { Spacer(with(RowScopeInstance) { modifierCompanion.weight(1.0f, true) }) }
                        composer.endReplaceGroup()
                    }

                    // Both branches open a replace group and share the single endReplaceGroup
                    // below, so each must start exactly one group.
                    if (!digitalCredentialsBanner.isOrg) {
                        composer.startReplaceGroup(-1483885324)
                        BannerViews.IconButton(
                            2131231787,
                            composer.runComposable { stringResource(2131952338) },
                            modifierCompanion.padding(start = horizontalPadding.dp),
                            onClick,
                            composer,
                            384,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-1487591839)
                    }
                    composer.endReplaceGroup()

                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return done
            }

            23 -> {
                // Re-invokes the sized container with the captured size and content.
                SizedContainer.Container(
                    captured as IntSize,
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
                return done
            }

            24 -> {
                // Re-invokes the badge with its model and a resource argument.
                val badge = captured as BadgeModel
                val resourceArgument = capturedSecond as String
                val composer = p1 as Composer
                Badges.Badge(badge, resourceArgument, composer, updateChangedFlags(1))
                return done
            }

            25 -> {
                // Re-invokes the icon with the captured modifier.
                IconViews.Icon(
                    captured as IconModel,
                    capturedSecond as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            26 -> {
                // Re-invokes the options picker with its selection callback and model.
                OptionsPicker.Picker(
                    captured as Function1<Any?, Any?>,
                    capturedSecond as OptionsModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            27 -> {
                // Re-invokes the details view with its action and model.
                DetailsViews.Details(
                    captured as () -> kotlin.Unit,
                    capturedSecond as DetailsModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
                return done
            }

            28 -> {
                // Emits the input with 4 dp vertical padding, enabled only while the field state
                // is not busy.
                val digitalWalletUi = captured as FieldState
                val inputModel = capturedSecond as InputModel
                val composer = p1 as Composer
                val intValue5 = p2 as Int
                if (composer.shouldExecute((intValue5 and 3) != 2, intValue5 and 1)) {
                    val surface = modifierCompanion.padding(vertical = 4f.dp)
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
                    composer.skipToGroupEnd()
                }

                return done
            }

            else -> {
                (captured as SheetHost).Content(
                    capturedSecond as ComposableLambdaImpl,
                    p1 as Composer,
                    updateChangedFlags(7)
                )
                return done
            }
        }
    }
}
