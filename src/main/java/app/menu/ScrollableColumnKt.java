/*
 * Lays out caller content in a vertically scrolling, full-width column. It tells the handler from
 * LocalScrollChangeHandler whether the column is scrolled away from its top. A remembered
 * ScrollState drives both the verticalScroll box and a LaunchedEffect keyed on
 * getCanScrollBackward, whose ScrollStateCollector calls the handler each time that flag flips.
 * Two layout nodes are emitted: an outer scrolling Box and an inner Column with padding and the
 * navigation-bar inset. The content runs inside the Column.
 */
package app.menu;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import composevalues.MenuValueCalls;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableColumnKt {
    public static final void ScrollableColumn(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(565863980);
        // Modifier's bits are forced to static (6) whatever the caller passed. Only content,
        // compared by instance into 32 or 16, and the force bit decide skipping.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        Modifier usedModifier;
        // Example: changed 0 with the same content instance gives dirty 6 | 16 = 22, and 22 & 19 =
        // 18, so the composer may skip.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ScrollChangeHandler scrollChangeHandler = (ScrollChangeHandler) composerImpl.consume(LocalScrollChangeHandler.local);
            // The scroll position starts at 0 and is held by rememberScrollState, so it survives
            // recomposition and saved-state restoration.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            // Keying the effect on this Boolean restarts it only when the flag flips, for example
            // on the first scroll away from 0 and on returning to 0, not on every scrolled pixel.
            Boolean effectKey = scrollState.getCanScrollBackward();
            // Reports the scroll state's flag to the local handler whenever it changes
            boolean changedInstance = composerImpl.changed(scrollChangeHandler) | composerImpl.changed(scrollState);
            Object collector = composerImpl.rememberedValue();
            // The collector is rebuilt only when the handler or scroll state changes, or on first
            // composition, when the slot still holds the Empty marker.
            if (changedInstance || collector == Composer.Companion.getEmpty()) {
                collector = new ScrollStateCollector(scrollChangeHandler, scrollState, null, 0);
                composerImpl.updateRememberedValue(collector);
            }
            // LaunchedEffect restarts only when effectKey changes. Swapping in a rebuilt collector
            // does not restart an effect that is already running.
            EffectsKt.LaunchedEffect(effectKey, (Function2) collector, composerImpl, 0);
            usedModifier = Modifier.Companion;
            // The scroll box is built on a fresh Modifier.Companion. usedModifier, which still
            // holds Modifier.Companion, is what the restart scope receives after this branch.
            Modifier scrollable = ScrollKt.verticalScroll(usedModifier, scrollState, true, null, false);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; otherwise the current one is reused.
            // Measure policy, locals, key hash, the deactivation check and the modifier are then
            // applied before any children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setter functions are fetched once and reused for the inner Column node below.
            Function2 policyUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            composerImpl.apply(boxPolicy, policyUpdate);
            Function2 localsUpdate = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composerImpl.apply(boxLocals, localsUpdate);
            Integer boxHashValue = boxHash;
            Function2 hashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            composerImpl.apply(boxHashValue, hashUpdate);
            Function1<ComposeUiNode, kotlin.Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composerImpl.apply(kotlin.Unit.INSTANCE, (node, unit) -> nodeUpdate.invoke((ComposeUiNode) node));
            Function2 modifierUpdate = ComposeUiNode.Companion.getSetModifier();
            composerImpl.apply(boxModifier, modifierUpdate);
            // Full-width column with side and bottom padding plus the bottom window inset
            Modifier fillWidth = SizeKt.fillMaxWidth(usedModifier, 1.0f);
            float padding = 20;
            // The 20 is applied through paddingHorizontal and paddingBottom. A second
            // paddingBottom adds the bottom value of the navigation-bar insets, converted to
            // padding values.
            Modifier columnModifier = MenuValueCalls.paddingBottom(MenuValueCalls.paddingBottom(MenuValueCalls.paddingHorizontal(fillWidth, padding), padding),
                    MenuValueCalls.bottomInset(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6), composerImpl, 0)));
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // The Column node starts before the Box's endNode, which makes it the Box's child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, policyUpdate);
            composerImpl.apply(columnLocals, localsUpdate);
            composerImpl.apply(columnHash, hashUpdate); composerImpl.apply(kotlin.Unit.INSTANCE, (node, unit) -> nodeUpdate.invoke((ComposeUiNode) node));
            composerImpl.apply(columnMaterialized, modifierUpdate);
            // Forwards content's own change bits (mask 112) and marks the ColumnScope argument
            // static (6). Example: dirty 22 gives 16 | 6 = 22.
            Integer contentChanged = dirty & 112 | 6;
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentChanged);
            // The two endNode calls close the Column and then the Box, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is what goes to the restart scope.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.text.contextmenu.internal.ScrollableColumnRestart(usedModifier, content, changed, 5));
        }
    }
}
