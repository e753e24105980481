/*
 * Two composables named showMenuItems lay out entries in a column. The first reads
 * menuController.items, narrows the list with MenuItemFilter against menuModifiers, and, if
 * anything remains, emits a column layout node. That node holds one SwitchMenuItem per entry, with
 * a themed Divider between neighbours. The second places form elements in a Column, sending
 * RowElement and FieldSource entries to their own composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("DropdownMenuItems")

package app.pincode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import composevalues.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.billing.SwitchComposableLambda
import app.dispatch4.FlowStateComposables
import app.compose.lambdas.runComposable
import app.pincode.MenuItemRenderer.MenuItem as SwitchMenuItem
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
    // Opens the restart group that lets this call recompose alone; endRestartGroup at the bottom
    // closes it on every path.
    val composerImpl: Composer = composer.startRestartGroup(1316951872)
    // Change flags of the parameters, filled in where the caller left them unknown.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(menuVisibility)) 4 else 2) or changed
    } else {
        changed
    }
    // Each parameter owns a bit field in dirty (2/4 visibility, 16/32 controller, 128/256
    // modifiers set, 1024/2048 state, 8192/16384 modifier), where the higher value means changed.
    if ((changed and 48) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(menuController)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(menuModifiers)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        // When bit 4096 of changed is set, menuInteractionState is compared by identity via
        // changedInstance rather than by equality.
        dirty =
            dirty or if (if ((changed and 4096) == 0) composerImpl.changed(menuInteractionState) else composerImpl.changedInstance(
                menuInteractionState
            )
            ) 2048 else 1024
    }
    val modifierDefaulted = changed1 and 16
    var modifier: Modifier = menuGroupModifier
    // A defaulted modifier, flagged by bit 16 of changed1, sets both of its bits (0x6000), so it
    // never reads as changed.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 24576) == 0) {
        dirty =
            dirty or if (composerImpl.changed(menuGroupModifier)) 16384 else 8192
    }
    // When every parameter is unchanged, dirty and 9363 equals 2+16+128+1024+8192 = 9362, and the
    // body may be skipped; one changed parameter shows 4 instead of 2 in its slot and forces
    // execution.
    if (composerImpl.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        if (modifierDefaulted != 0) {
            // The default is resolved here, so the restart lambda at the end captures Modifier
            // rather than the caller's argument.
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
        // An empty list still opens and closes its own keyed group, so the slot table stays
        // aligned whether or not the column exists.
        if (entries.isEmpty()) {
            composerImpl.startReplaceGroup(-1212481910)
            composerImpl.endReplaceGroup()

        } else {
            composerImpl.startReplaceGroup(-1212481909)
            val columnMeasurePolicy: MeasurePolicy =
                composerImpl.runComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val hashCode: Int = composerImpl.compositeKeyHashCode.hashCode()
            val persistentCompositionLocalMap: CompositionLocalMap =
                composerImpl.currentCompositionLocalMap
            val materialized: Modifier =
                composerImpl.materialize(Modifier)
            val constructor = ComposeUiNode.Constructor
            // The layout node is created only while inserting and reused otherwise; each
            // Updater.set then writes its value only when inserting or when the value differs.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(
                composerImpl).set(
                persistentCompositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            composerImpl.startReplaceGroup(-996881290)

            // The dirty bits are repacked into SwitchMenuItem's slots: visibility stays in slot 0,
            // modifier moves from slot 4 to 2, the modifiers set from 2 to 3, and the state from 3
            // to 4. The item's slot is left 0.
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
                // Dividers fall only between entries: with three entries, indices 0 and 1 get one
                // and index 2 gets none. Both branches open a keyed group so either layout
                // matches.
                if (i != entries.lastIndex) {
                    composerImpl.startReplaceGroup(-1276196019)
                    Divider(
                        null,
                        (composerImpl.consume(LocalSpacing.colors) as ThemeColors).divider,
                        (composerImpl.consume(LocalSpacing.dimensions) as ThemeDimensions).dividerThickness,
                        0.0f,
                        composerImpl,
                        0,
                        9
                    )

                } else {
                    composerImpl.startReplaceGroup(-1277763255)
                }
                composerImpl.endReplaceGroup()
            }
            // Closes, in reverse order, the items group, the column node and the non-empty branch
            // group.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endReplaceGroup()

        }

    } else {
        // Nothing changed, so the previous output of this whole group is kept.
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup: ScopeUpdateScope? = composerImpl.endRestartGroup()
    // Only when the composer returns a scope is a restart lambda stored; it re-invokes this
    // function through SwitchComposableLambda with the same arguments and flags.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            SwitchComposableLambda(menuVisibility, menuController, menuModifiers, menuInteractionState, modifier, changed, changed1, 3) as (Composer, Int) -> Unit)
    }
}

/**
 * The form [elements] in a column, each drawn by its own composable (rows by fields.rowElement, text fields by
 * fields.fieldSource); SwitchComposableLambda kind 1 re-runs it under this name.
 */
@androidx.compose.runtime.Composable
fun showMenuItems(
    hiddenIdentifiers: Set<*>,
    enabled: Boolean,
    elements: List<*>,
    lastField: AnalyticsParams?,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.Column(modifier) {
        elements.forEach {
            // The when has no else branch, so elements of any other type are skipped without
            // output.
            when (it) {
                is fields.RowElement -> fields.rowElement(enabled, it, hiddenIdentifiers, lastField)
                is FieldSource -> fields.fieldSource(enabled, it, Modifier, hiddenIdentifiers, lastField)
            }
        }
    }
}
