/*
 * Packs many small composable, layout and helper bodies behind one three-argument function object,
 * and the `index` fixed at construction picks which body `invoke` runs. Each body reads the three
 * arguments in its own way: a scope or value plus a `Composer` and change flags, or a
 * `MeasureScope`, `Measurable` and `Constraints`, or plain values. Most composable bodies follow
 * one pattern. They fold the composer's view of whether the argument changed into the flags, ask
 * `shouldExecute`, and then either emit content or call `skipToGroupEnd`. Remembered objects live
 * only in the composer's slots through `rememberedValue`/`updateRememberedValue`, so within a body
 * the order of those reads must stay the same on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import accounts.data.AccountsData
import accounts.state.InstitutionState
import accounts.ui.AccountSample
import accounts.ui.AccountScreen
import accounts.ui.AccountSections
import accounts.ui.AccountUiModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.CursorHandleHeight
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable
import icons.IconSize
import app.delegates.PlacementDelegate
import app.pincode.FieldState2
import app.provider.ValueSupplier
import app.serializers.AccountLabelInfo
import app.ui.widgets.ListItems

/**
 * Several composable and layout lambdas merged into one class; [index] selects the body that runs.
 */
class ComposeLambdaDispatcher(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The model and label are not stored, so every instance built this way runs body 23 and
     * ignores both arguments.
     */
    constructor(model: AccountUiModel, label: String) : this(23)

    /** An icon's error content: like the bank icon's, size and description are discarded (body 23). */
    constructor(size: IconSize, description: String) : this(23)

    /**
     * The casts of `col` to `Function2<Composer, Int, Any?>` and of remembered values to function
     * types cannot be checked at runtime, which is why this warning is silenced here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(col: Any?, par: Any?, int: Any?): Any? {
        // `Composer.Empty` is the marker `rememberedValue` returns for a slot that has never been
        // written, so comparing against it tells a first composition apart from a recomposition.
        val empty = Composer.Empty
        // Each branch casts the three arguments to the types it expects, so a caller that pairs an
        // index with arguments of the wrong kind gets a `ClassCastException`. Any index not listed
        // below, including a negative one, falls through to the last branch.
        when (index) {
            0 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                // The receiver scope is not read, so only the flag bits decide. For example,
                // `changed` = 16 gives (16 and 0x11) = 16, so the first argument is false and the
                // low bit is 0, which lets the composer skip. `changed` = 1 forces the body to
                // run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Text("Button 1") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to body 0: the same fixed button label in a row.
            1 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Text("Button 1") }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Lazy-list item body that reads the title style from the current `LocalAppTypography`
            // at composition time, so the text follows whatever typography the caller provides.
            2 -> {
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Text("Title",
                        style = (composer.consume(LocalAppTypography) as AppTypography).title) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Measures the single child at a height equal to its maximum intrinsic height for the
            // full available width, then reports the full max width as its own width.
            3 -> {
                val measure = col as MeasureScope
                val measurable = par as Measurable
                val cons = int as Constraints
                // Example: with `maxWidth` = 300 and an intrinsic height of 48, the child is
                // measured with min and max height both set to 48, and the layout is 300 wide by
                // the placeable's height.
                var height = measurable.maxIntrinsicHeight(cons.maxWidth)
                // An intrinsic height of 0 or less is raised to 1, so the layout is never measured
                // with a zero or negative fixed height.
                if (height < 1) {
                    height = 1
                }
                // `copy` replaces both height bounds with the computed value, even when that value
                // is above the incoming `maxHeight`, while the width bounds pass through
                // unchanged.
                val placeable = measurable.measure(cons.copy(minHeight = height, maxHeight = height))
                val width = cons.maxWidth
                val placeableHeight = placeable.height
                // Placement of the measured child is handed to `PlacementDelegate`. This body and
                // body 4 differ only in the second argument, 0 here and 1 there.
                val placement = PlacementDelegate(placeable, 0)
                return measure.layout(width, placeableHeight, emptyMap(), placement)
            }

            // Same measuring as body 3, but the placement delegate gets 1 instead of 0.
            4 -> {
                val measure = col as MeasureScope
                val measurable = par as Measurable
                val cons = int as Constraints
                var height = measurable.maxIntrinsicHeight(cons.maxWidth)
                if (height < 1) {
                    height = 1
                }
                val placeable = measurable.measure(cons.copy(minHeight = height, maxHeight = height))
                val width = cons.maxWidth
                val placeableHeight = placeable.height
                val placement = PlacementDelegate(placeable, 1)
                return measure.layout(width, placeableHeight, emptyMap(), placement)
            }

            // Draws a full-width divider strip with the context-menu spec's vertical padding and
            // height, filled with the icon color of the supplied `ContextMenuColors`.
            5 -> {
                val colors = col as ContextMenuColors
                val composer = par as Composer
                var changed = int as Int
                // When bits 1–2 are 0, the caller gave no stability information for `colors`. The
                // composer then compares the value itself and sets 4 if it changed or 2 if it did
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(colors)) 4 else 2
                }
                // Example: incoming `changed` = 16 with unchanged colors becomes 18, and (18 and
                // 0x13) = 18, so skipping is allowed. Incoming 0 with changed colors becomes 4,
                // and the divider is drawn again.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.padding(vertical = ContextMenuSpec.DividerVerticalPadding).fillMaxWidth(1.0f).height(
                                ContextMenuSpec.DividerHeight).background(
                            colors.iconColor,
                            RectangleShape
                        )
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Returns a modifier rather than emitting UI: it appends a draw-behind block that uses
            // the current text-selection handle color.
            6 -> {
                val mod = col as Modifier
                val composer = par as Composer
                int as Int
                val cursorHandleSize = CursorHandleHeight
                // The replace group fences off the remembered slot below, and it must be closed by
                // the `endReplaceGroup` call before returning.
                composer.startReplaceGroup(-2126899193)
                val handleColor = (composer.consume(LocalTextSelectionColors) as TextSelectionColors).handleColor
                val colorChanged = composer.changed(handleColor)
                var drawBlock = composer.rememberedValue()
                // The draw block is rebuilt only on first use or when the handle color differs
                // from the last composition. Otherwise the cached block is reused and `drawBehind`
                // gets the same lambda instance.
                if (colorChanged || drawBlock === empty) {
                    drawBlock = androidx.compose.foundation.text.d(handleColor, 0)
                    composer.updateRememberedValue(drawBlock)
                }
                val result = mod.then(Modifier.drawBehind(drawBlock as (DrawScope) -> Unit))
                composer.endReplaceGroup()
                return result
            }

            // Wraps a composable lambda passed as `col`. `changedInstance` compares the lambda by
            // identity, so a new lambda object forces the content to run again.
            7 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // `changed and 0xe` keeps only the argument bits (1–3) and drops the force
                    // bit, passing that information down to the wrapped lambda.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to body 7.
            8 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to body 7.
            9 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(content)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws a 72 dp tall, full-width rounded rectangle filled with the given brush. The
            // brush's equality decides whether the body can skip.
            10 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(brush)) 4 else 2
                }
                // Uses the same 0x13/18 test as body 5, with the brush as the checked argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.fillMaxWidth(1.0f).height(72f.dp).clip(RoundedCornerShape(16f.dp)).background(
                            brush)
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Not composable: returns whatever `FieldState2.validate` gives for the two Boolean
            // flags, in the order they arrive.
            11 -> {
                val fieldState = col as FieldState2
                val first = par as Boolean
                val second = int as Boolean
                return fieldState.validate(first, second)
            }

            // Same call as body 11.
            12 -> {
                val fieldState = col as FieldState2
                val first = par as Boolean
                val second = int as Boolean
                return fieldState.validate(first, second)
            }

            // Builds a fixed sample institution state with placeholder names and an empty
            // `AccountsData`, then renders `AccountScreen.content` with it. The padding scope is
            // not applied.
            13 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // These sample objects are created anew on every run of the body and are not
                    // remembered, so each recomposition passes a new `InstitutionState`.
                    val account = AccountLabelInfo(false, "3", false, "Random Institution", null, null, null,
                        "Random Institution url")
                    val data = AccountsData()
                    val state = InstitutionState(true, true, account, data)
                    // Each of the three callbacks takes the next remember slot and is created only
                    // once, on the first composition. No key is checked, so later recompositions
                    // return the same instances.
                    var firstCallback = composer.rememberedValue()
                    if (firstCallback === empty) {
                        firstCallback = ValueSupplier(28)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val onClick = firstCallback as () -> Unit
                    // This read only gets the second slot because the first read came before it.
                    // Adding or removing a remember read above would shift which object each
                    // callback receives.
                    var secondCallback = composer.rememberedValue()
                    if (secondCallback === empty) {
                        secondCallback = ValueSupplier(28)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val onClick2 = secondCallback as () -> Unit
                    var thirdCallback = composer.rememberedValue()
                    if (thirdCallback === empty) {
                        thirdCallback = ValueSupplier(28)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    // The three remembered callbacks go to `AccountScreen.content` in slot order,
                    // together with the state and the constant flags value 3504.
                    AccountScreen.content(state, onClick, onClick2, thirdCallback as () -> Unit, composer, 3504)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Emits a layout node by hand: a top-arranged, horizontally centred column holding the
            // account footer and a spacer as tall as the navigation-bar inset. There is no
            // `shouldExecute` check, so this body runs on every invocation.
            14 -> {
                col as AnimatedVisibilityScope
                val composer = par as Composer
                int as Int
                // The measure policy, composite key hash, composition-local map and materialized
                // modifier are all gathered before the node is opened, because the setters below
                // apply them to it.
                val policy = composer.runComposable { columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally) }
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                // Node creation needs an applier, and `invalidApplier` is the failure path when
                // none is present.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // The node has to be opened before the setters and children run, and it is matched
                // by `endNode` at the end of the body. Missing either side breaks the composer's
                // group structure.
                composer.startReusableNode()
                // On first insertion a new `ComposeUiNode` is created from the factory. On
                // recomposition the existing node is reused, and the setters update only values
                // that differ.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters run in this order against the current node: measure policy,
                // composition locals, key hash, the deactivated-node check, then the modifier.
                Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                // The footer and the spacer become children of the node opened above because they
                // are composed before `endNode`.
                AccountSections.footer(null, composer, 0)
                composer.runComposable { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) }
                composer.endNode()
                return Unit
            }

            // Identical to body 10.
            15 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(brush)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.fillMaxWidth(1.0f).height(72f.dp).clip(RoundedCornerShape(16f.dp)).background(
                            brush)
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws a 100 dp square with rounded corners, filled with the brush. Its skip test is
            // the same as body 10's.
            16 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(brush)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.size(100f.dp).clip(RoundedCornerShape(16f.dp)).background(brush)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Opens a column node padded by 16 dp whose children are also spaced 16 dp apart. It
            // holds two sample account items, a flexible spacer and the bottom section.
            17 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The single `spacing` value sets both the outer padding and the gap between
                    // children, so changing it changes both.
                    val spacing = 16f
                    val padded = Modifier.padding(spacing.dp)
                    val policy = composer.runComposable { columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    AccountSections.item(AccountSample.THIRD, composer, 6)
                    AccountSections.item(AccountSample.FOURTH, composer, 6)
                    // `weight(1.0f, true)` makes this spacer take all leftover column height, so
                    // the bottom section sits at the bottom of the available space instead of
                    // right under the items.
                    composer.runComposable { Spacer(with(ColumnScopeInstance) { Modifier.weight(1.0f, true) }) }
                    // The order of these child calls sets their vertical order inside the column
                    // node opened above.
                    AccountSections.bottomSection(true, null, composer, 6, 2)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows `AccountSections.content` when the flags allow it. The padding scope is not
            // passed on.
            18 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    AccountSections.content(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to body 10.
            19 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(brush)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.fillMaxWidth(1.0f).height(72f.dp).clip(RoundedCornerShape(16f.dp)).background(
                            brush)
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Identical to body 16.
            20 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(brush)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    composer.runComposable { Box(
                        Modifier.size(100f.dp).clip(RoundedCornerShape(16f.dp)).background(brush)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // The same 16 dp padded, 16 dp spaced column node as body 17, but it holds only the
            // first and second sample items, with no spacer or bottom section.
            21 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val spacing = 16f
                    val padded = Modifier.padding(spacing.dp)
                    val policy = composer.runComposable { columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // Both items are composed between node creation and `endNode`, so they are
                    // this column's only children.
                    AccountSections.item(AccountSample.FIRST, composer, 6)
                    AccountSections.item(AccountSample.SECOND, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Emits nothing either way. When the flags allow skipping it tells the composer to
            // skip the group, and otherwise it just returns.
            22 -> {
                col as BoxWithConstraintsScope
                val composer = par as Composer
                val changed = int as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // When it runs, it opens and immediately closes an empty replace group, so no content
            // is produced in either case. This is the body the secondary constructors choose.
            23 -> {
                col as BoxWithConstraintsScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.startReplaceGroup(977493074)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Not composable: true if any of the three Boolean arguments is true, and it is
            // returned boxed as `Any?`.
            24 -> {
                val first = col as Boolean
                val second = par as Boolean
                val third = int as Boolean
                return first || second || third
            }

            // Shows a bitmap that fills the available size, cropped to fit and centred, with no
            // content description. There is no `shouldExecute` check, so it composes on every
            // invocation.
            25 -> {
                val bitmap = col as ImageBitmap
                val composer = par as Composer
                int as Int
                val fill: Modifier = Modifier.fillMaxSize()
                // The painter is remembered and keyed on the bitmap. A new `BitmapPainter` is
                // built only on first use or when `changed` reports a different bitmap.
                val bitmapChanged = composer.changed(bitmap)
                var painter = composer.rememberedValue()
                if (bitmapChanged || painter === empty) {
                    val width = bitmap.width
                    // Height in the low 32 bits, width in the high 32 bits.
                    val size = (bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    // Example: a 200 × 100 bitmap packs to (200 shl 32) or 100, which `IntSize`
                    // reads back as width 200 and height 100. The painter covers the whole bitmap
                    // from offset zero.
                    val bitmapPainter = BitmapPainter(bitmap, IntOffset.Zero, IntSize(size))
                    // Low filter quality is set once, when the painter is created, and the
                    // remembered instance keeps it afterwards.
                    bitmapPainter.filterQuality = FilterQuality.Low
                    composer.updateRememberedValue(bitmapPainter)
                    painter = bitmapPainter
                }
                composer.runComposable { Image(painter as BitmapPainter, null, fill, Alignment.Center, ContentScale.Crop, 1.0f,
                    null) }
                return Unit
            }

            // Row label whose text is read from a string resource at composition time, so it
            // follows the current locale.
            26 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Text(stringResource(2131952370)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Same as body 26, with a different string resource.
            27 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Text(stringResource(2131952369)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Lazy-list item showing the shared list separator, inset by 8 dp on each side.
            28 -> {
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ListItems.separator(Modifier.padding(horizontal = 8f.dp), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback for every index without its own branch: a lazy-list item that is only a
                // fixed 24 dp vertical gap.
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.runComposable { Spacer(Modifier.height(24f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
