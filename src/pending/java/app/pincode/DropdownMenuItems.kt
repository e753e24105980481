package app.pincode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.billing.SwitchComposableLambda
import app.dispatch4.FlowStateComposables
import app.theme.LocalSpacing
import app.theme.ThemeColors
import app.theme.ThemeDimensions

fun showMenuItems(
    menuVisibility: Boolean,
    menuController: MenuController,
    menuModifiers: Set<*>,
    menuInteractionState: MenuState,
    menuGroupModifier: Modifier,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // Opens the restart group that W() closes below; every path must reach it.
    val composerImpl: ComposerImpl = composer.h(1316951872)
    // Change flags of the parameters, filled in where the caller left them unknown.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.b(menuVisibility)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (composerImpl.y(menuController)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composerImpl.y(menuModifiers)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        // Bit 4096 of changed picks which of the two comparisons checks menuInteractionState.
        dirty =
            dirty or if (if ((changed and 4096) == 0) composerImpl.L(menuInteractionState) else composerImpl.y(
                menuInteractionState
            )
            ) 2048 else 1024
    }
    val modifierDefaulted = changed1 and 16
    var modifier: Modifier = menuGroupModifier
    if (modifierDefaulted != 0) {
        // A defaulted modifier sets both bits of its slot, so no comparison is done for it.
        dirty = dirty or 0x6000
    } else if ((changed and 24576) == 0) {
        dirty =
            dirty or if (composerImpl.L(menuGroupModifier)) 16384 else 8192
    }
    // 9362 is 2+16+128+1024+8192, every slot reporting unchanged; only then, with bit 0 clear, is
    // the body skipped.
    if (composerImpl.p(dirty and 1, (dirty and 9363) != 9362)) {
        if (modifierDefaulted != 0) {
            modifier = Modifier
        }
        val entries =
            MenuItemFilter.filter(
                FlowStateComposables.collectAsState(
                    menuController.items,
                    composerImpl,
                    0
                ).value as List<*>, menuModifiers
            )
        // The empty branch still opens and closes a group so the group structure matches either
        // way.
        if (entries.isEmpty()) {
            composerImpl.M(-1212481910)
            composerImpl.U(false)

        } else {
            composerImpl.M(-1212481909)
            val columnMeasurePolicy: ColumnMeasurePolicy =
                ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
            val hashCode: Int = composerImpl.T.hashCode()
            val persistentCompositionLocalMap: PersistentCompositionLocalMap =
                composerImpl.P()
            val materialized: Modifier =
                ComposedModifierKt.d(composerImpl, Modifier)
            val constructor = ComposeUiNode.Companion.b
            composerImpl.C()
            if (composerImpl.S) {
                composerImpl.z(constructor)
            } else {
                composerImpl.o()
            }
            Updater.c(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.f)
            Updater.c(
                composerImpl,
                persistentCompositionLocalMap,
                ComposeUiNode.Companion.e
            )
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g)
            Updater.b(composerImpl, ComposeUiNode.Companion.h)
            Updater.c(composerImpl, materialized, ComposeUiNode.Companion.d)
            composerImpl.M(-996881290)

            // Remaps slots for SwitchMenuItem: visibility stays, modifier moves to the third slot,
            // modifiers and state shift up one; the item slot is left unknown.
            entries.forEachIndexed { i, item ->

                SwitchMenuItem(

                    menuVisibility,
                    item as MenuItemEntry,
                    modifier,
                    menuModifiers,
                    menuInteractionState,
                    composerImpl,
                    dirty and 14 or (dirty shr 6 and 896) or (dirty shl 3 and 7168) or (dirty shl 3 and 57344),
                    0
                )
                // Dividers go only between entries, never after the last; both branches open a
                // group closed right after.
                if (i != entries.lastIndex) {
                    composerImpl.M(-1276196019)
                    DividerKt.a(
                        null,
                        (composerImpl.k(LocalSpacing.colors) as ThemeColors).divider,
                        (composerImpl.k(LocalSpacing.dimensions) as ThemeDimensions).dividerThickness,
                        0.0f,
                        composerImpl,
                        0,
                        9
                    )

                } else {
                    composerImpl.M(-1277763255)
                }
                composerImpl.U(false)
            }
            // Closes, in order, the item loop group, the column node, and the non-empty branch
            // group.
            composerImpl.U(false)
            composerImpl.U(true)
            composerImpl.U(false)

        }

    } else {
        composerImpl.E()
    }
    // The restart lambda gets the original flags, so the modifier default is resolved again on
    // recomposition.
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            SwitchComposableLambda(menuVisibility, menuController, menuModifiers, menuInteractionState, modifier, changed, changed1, 3)
    }
}
