package app.ui.compose

import accounts.data.AccountsData
import accounts.state.InstitutionState
import accounts.ui.AccountSample
import accounts.ui.AccountScreen
import accounts.ui.AccountSections
import accounts.ui.AccountUiModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsSizeKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints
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
     * model and label are discarded; instances built this way always run body 23.
     */
    constructor(model: AccountUiModel, label: String) : this(23)

    /**
     * Needed for the casts to Function2 and () -> Unit. Generic types are erased, so a lambda of
     * the wrong shape passes the cast and fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(col: Any?, par: Any?, int: Any?): Any? {
        // Compared by identity with the values read back from w below, to tell an unfilled slot
        // from a stored one.
        val empty = Composer.Companion.a
        // Each branch casts its three arguments to fixed types. Arguments that do not match the
        // index throw ClassCastException, and a null where a Boolean, Int or scope is expected
        // fails the cast too. Any index outside 0..28 runs the else body.
        when (index) {
            0 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. Changed
                // 16 gives false, while 0, 1 and 17 give true.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b("Button 1", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                } else {
                    composer.E()
                }
                return Unit
            }

            1 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                // Same body as case 0.
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b("Button 1", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                } else {
                    composer.E()
                }
                return Unit
            }

            2 -> {
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b("Title", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(ThemeLocals.localTypography) as AppTypography).title, composer, 6, 0, 65534)
                } else {
                    composer.E()
                }
                return Unit
            }

            3 -> {
                val measure = col as MeasureScope
                val measurable = par as Measurable
                val cons = int as Constraints
                var height = measurable.E(Constraints.h(cons.a))
                // A measured result of 0 or below is raised to 1, so the height passed twice to
                // Constraints.a is never below 1.
                if (height < 1) {
                    height = 1
                }
                val placeable = measurable.P(Constraints.a(0, cons.a, 0, height, height, 3))
                val width = Constraints.h(cons.a)
                val placeableHeight = placeable.d
                // Cases 3 and 4 differ only in this second argument: 0 here and 1 there.
                val placement = PlacementDelegate(placeable, 0)
                return measure.l1(width, placeableHeight, emptyMap(), placement)
            }

            4 -> {
                val measure = col as MeasureScope
                val measurable = par as Measurable
                val cons = int as Constraints
                var height = measurable.E(Constraints.h(cons.a))
                if (height < 1) {
                    height = 1
                }
                val placeable = measurable.P(Constraints.a(0, cons.a, 0, height, height, 3))
                val width = Constraints.h(cons.a)
                val placeableHeight = placeable.d
                // Same as case 3, except that the PlacementDelegate gets 1.
                val placement = PlacementDelegate(placeable, 1)
                return measure.l1(width, placeableHeight, emptyMap(), placement)
            }

            5 -> {
                val colors = col as ContextMenuColors
                val composer = par as Composer
                var changed = int as Int
                // Bits 1-2 come from the caller when either is set. Only when both are 0 does L
                // decide, adding 4 when it returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(colors)) 4 else 2
                }
                // The second argument is false only when bits 0x13 equal 18. For example, changed
                // 16 with L false becomes 18 and gives false, while changed 0 with L true becomes
                // 4 and gives true.
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    BoxKt.a(
                        BackgroundKt.b(
                            SizeKt.e(SizeKt.d(PaddingKt.h(Modifier, 0.0f, ContextMenuSpec.l, 1), 1.0f),
                                ContextMenuSpec.k),
                            colors.c,
                            RectangleShapeKt.a
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            6 -> {
                val mod = col as Modifier
                val composer = par as Composer
                int as Int
                val cursorHandleSize = AndroidCursorHandle_androidKt.a
                // Every path reaches the G call below after this M, because the body has no early
                // return.
                composer.M(-2126899193)
                val handleColor = (composer.k(TextSelectionColorsKt.a) as TextSelectionColors).a
                val colorChanged = composer.e(handleColor)
                var drawBlock = composer.w()
                // The draw block is rebuilt when e reports a new handle color or the slot holds
                // the empty sentinel. Otherwise the stored block is reused.
                if (colorChanged || drawBlock === empty) {
                    drawBlock = androidx.compose.foundation.text.d(handleColor, 0)
                    composer.q(drawBlock)
                }
                val result = mod.g1(DrawModifierKt.c(Modifier, drawBlock as (DrawScope) -> Unit))
                composer.G()
                return result
            }

            7 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                // Same rule as for the colors parameter, but y decides here instead of L.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.y(content)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Only bits 1-3 are passed on, and bit 0 and everything above bit 3 are
                    // dropped. So changed 0x17 reaches content as 6.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.E()
                }
                return Unit
            }

            8 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.y(content)) 4 else 2
                }
                // Same body as case 7.
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.E()
                }
                return Unit
            }

            9 -> {
                val content = col as Function2<Composer, Int, Any?>
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.y(content)) 4 else 2
                }
                // Same body as case 7.
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.E()
                }
                return Unit
            }

            10 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(brush)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Cases 10, 15 and 19 share this body; editing one leaves the others
                    // unchanged.
                    BoxKt.a(
                        BackgroundKt.a(ClipKt.a(SizeKt.e(SizeKt.d(Modifier, 1.0f), 72f), RoundedCornerShapeKt.b(16f)),
                            brush, null, 6),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            11 -> {
                val fieldState = col as FieldState2
                val first = par as Boolean
                val second = int as Boolean
                return fieldState.evaluate(first, second)
            }

            12 -> {
                val fieldState = col as FieldState2
                val first = par as Boolean
                val second = int as Boolean
                // Same body as case 11.
                return fieldState.evaluate(first, second)
            }

            13 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Fixed sample data: the screen always receives this same institution and a
                    // fresh AccountsData.
                    val account = AccountLabelInfo(false, "3", false, "Random Institution", null, null, null,
                        "Random Institution url")
                    val data = AccountsData()
                    val state = InstitutionState(true, true, account, data)
                    var firstCallback = composer.w()
                    // Each callback is created only when its slot holds the empty sentinel and is
                    // never replaced afterwards. All three are separate ValueSupplier(28)
                    // instances.
                    if (firstCallback === empty) {
                        firstCallback = ValueSupplier(28)
                        composer.q(firstCallback)
                    }
                    val onClick = firstCallback as () -> Unit
                    var secondCallback = composer.w()
                    if (secondCallback === empty) {
                        secondCallback = ValueSupplier(28)
                        composer.q(secondCallback)
                    }
                    val onClick2 = secondCallback as () -> Unit
                    var thirdCallback = composer.w()
                    if (thirdCallback === empty) {
                        thirdCallback = ValueSupplier(28)
                        composer.q(thirdCallback)
                    }
                    AccountScreen.content(state, onClick, onClick2, thirdCallback as () -> Unit, composer, 3504)
                } else {
                    composer.E()
                }
                return Unit
            }

            14 -> {
                col as AnimatedVisibilityScope
                val composer = par as Composer
                int as Int
                // Unlike cases 17 and 21, this body has no skip check, so the footer and spacer
                // are emitted on every invocation.
                val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
                val hashCode = composer.l().hashCode()
                val map = composer.n()
                val modifier = ComposedModifierKt.d(composer, Modifier)
                val factory = ComposeUiNode.Companion.b
                if (composer.j() == null) {
                    ComposablesKt.a()
                }
                composer.C()
                if (composer.f()) {
                    composer.z(factory)
                } else {
                    composer.o()
                }
                Updater.c(composer, policy, ComposeUiNode.Companion.f)
                Updater.c(composer, map, ComposeUiNode.Companion.e)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                AccountSections.footer(null, composer, 0)
                SpacerKt.a(composer, WindowInsetsSizeKt.a(WindowInsets_androidKt.a(composer)))
                composer.r()
                return Unit
            }

            15 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(brush)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    BoxKt.a(
                        BackgroundKt.a(ClipKt.a(SizeKt.e(SizeKt.d(Modifier, 1.0f), 72f), RoundedCornerShapeKt.b(16f)),
                            brush, null, 6),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            16 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(brush)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Cases 16 and 20 use SizeKt.l with 100 instead of the 72 used by cases 10, 15
                    // and 19; the bodies are otherwise the same.
                    BoxKt.a(
                        BackgroundKt.a(ClipKt.a(SizeKt.l(Modifier, 100f), RoundedCornerShapeKt.b(16f)), brush, null, 6),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            17 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // The same value feeds both PaddingKt.f and Arrangement.g, so changing it
                    // changes both.
                    val spacing = 16f
                    val padded = PaddingKt.f(Modifier, spacing)
                    val policy = ColumnKt.a(Arrangement.g(spacing), Alignment.Companion.m, composer, 6)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier = ComposedModifierKt.d(composer, padded)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.z(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    AccountSections.item(AccountSample.THIRD, composer, 6)
                    AccountSections.item(AccountSample.FOURTH, composer, 6)
                    SpacerKt.a(composer, ColumnScope.a())
                    AccountSections.bottomSection(true, null, composer, 6, 2)
                    composer.r()
                } else {
                    composer.E()
                }
                return Unit
            }

            18 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    AccountSections.content(0, composer)
                } else {
                    composer.E()
                }
                return Unit
            }

            19 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(brush)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    BoxKt.a(
                        BackgroundKt.a(ClipKt.a(SizeKt.e(SizeKt.d(Modifier, 1.0f), 72f), RoundedCornerShapeKt.b(16f)),
                            brush, null, 6),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            20 -> {
                val brush = col as Brush
                val composer = par as Composer
                var changed = int as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.L(brush)) 4 else 2
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    BoxKt.a(
                        BackgroundKt.a(ClipKt.a(SizeKt.l(Modifier, 100f), RoundedCornerShapeKt.b(16f)), brush, null, 6),
                        composer,
                        0
                    )
                } else {
                    composer.E()
                }
                return Unit
            }

            21 -> {
                col as PaddingValues
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    val spacing = 16f
                    val padded = PaddingKt.f(Modifier, spacing)
                    val policy = ColumnKt.a(Arrangement.g(spacing), Alignment.Companion.m, composer, 6)
                    val hashCode = composer.l().hashCode()
                    val map = composer.n()
                    val modifier = ComposedModifierKt.d(composer, padded)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                    }
                    composer.C()
                    if (composer.f()) {
                        composer.z(factory)
                    } else {
                        composer.o()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, map, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    // Cases 17 and 21 share the column setup; this one emits FIRST and SECOND
                    // only, with no spacer or bottom section.
                    AccountSections.item(AccountSample.FIRST, composer, 6)
                    AccountSections.item(AccountSample.SECOND, composer, 6)
                    composer.r()
                } else {
                    composer.E()
                }
                return Unit
            }

            22 -> {
                col as BoxWithConstraintsScope
                val composer = par as Composer
                val changed = int as Int
                // Nothing is emitted on either path; E runs only when p returns false.
                if (!composer.p(changed and 1, (changed and 0x11) != 16)) {
                    composer.E()
                }
                return Unit
            }

            23 -> {
                col as BoxWithConstraintsScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // M and G enclose no calls, so this branch emits nothing between them.
                    composer.M(977493074)
                    composer.G()
                } else {
                    composer.E()
                }
                return Unit
            }

            24 -> {
                val first = col as Boolean
                val second = par as Boolean
                val third = int as Boolean
                // True when any flag is true; false only when all three are false.
                return first || second || third
            }

            25 -> {
                val bitmap = col as ImageBitmap
                val composer = par as Composer
                int as Int
                val fill: FillElement = SizeKt.c
                val bitmapChanged = composer.L(bitmap)
                var painter = composer.w()
                // A new painter is built when L reports a different bitmap or the slot is empty. h
                // is set to 1 before q stores it, so the stored instance already carries that
                // value.
                if (bitmapChanged || painter === empty) {
                    val width = bitmap.width
                    // Height in the low 32 bits, width in the high 32 bits.
                    val size = (bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    // Example: a bitmap 2 wide and 3 high packs to 0x0000000200000003. Masking the
                    // height stops a negative value from sign-extending into the width half.
                    val bitmapPainter = BitmapPainter(bitmap, size)
                    bitmapPainter.h = 1
                    composer.q(bitmapPainter)
                    painter = bitmapPainter
                }
                // This body has no skip check, so ImageKt.a runs on every invocation; only the
                // painter is cached.
                ImageKt.a(painter as BitmapPainter, null, fill, Alignment.Companion.e, ContentScale.Companion.a, 1.0f,
                    null, composer, 25016, 0)
                return Unit
            }

            26 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.a(2131952370, composer), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.E()
                }
                return Unit
            }

            27 -> {
                col as RowScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.b(StringResources_androidKt.a(2131952369, composer), null, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.E()
                }
                return Unit
            }

            28 -> {
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    ListItems.separator(PaddingKt.h(Modifier, 8f, 0.0f, 2), composer, 6)
                } else {
                    composer.E()
                }
                return Unit
            }

            else -> {
                col as LazyItemScope
                val composer = par as Composer
                val changed = int as Int
                if (composer.p(changed and 1, (changed and 0x11) != 16)) {
                    // Reached by index 29 and by any other unlisted value, including negatives.
                    SpacerKt.a(composer, SizeKt.e(Modifier, 24f))
                } else {
                    composer.E()
                }
                return Unit
            }
        }
    }
}
