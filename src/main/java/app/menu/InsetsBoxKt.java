/*
 * Draws a loading spinner centered in a full-width box. The box gets
 * MenuValueCalls.paddingVertical of 64 and is kept clear of the navigation bar. Its width is
 * limited through MenuValueCalls.widthIn by a dp value, which is recomputed from the window size
 * in WindowSizeLocals.LocalWindowSize unless the caller's flags say the defaults are already
 * resolved. The function follows the Compose restart-group protocol: it decides from the changed
 * bits whether to skip, emits one layout node whose only child is Spinner, and registers an
 * InsetsBoxRecomposer so a later recomposition re-enters with the same arguments.
 */
package app.menu;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import app.theme.InsetsBoxRecomposer;

import composevalues.MenuValueCalls;
import composevalues.ValueCalls;

import kotlin.jvm.functions.Function0;

public abstract class InsetsBoxKt {
    public static final void InsetsBox(Modifier modifier, Dp dp, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1354851612);
        // Bit 0 of defaults means the caller omitted modifier, so its change bits are forced to
        // static (6) and the composer is never asked about it.
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        // The dp parameter's change bits are always set to 16 (same), so skipping depends only on
        // modifier's bits and the force bit.
        dirty |= 16;
        // The composer may skip only when dirty & 19 equals 18. Example: changed 0 with an
        // unchanged modifier gives dirty 2 | 16 = 18, so the body can be skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // The caller's dp is replaced here whenever bit 1 of changed is clear or
            // composerImpl.getDefaultsInvalid() returns true. It is either the window width or null.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }

                // The size dimension comes from the local window size, when one is provided
                DpSize size = (DpSize) composerImpl.consume(WindowSizeLocals.LocalWindowSize);
                if (size != null) {
                    float width = MenuValueCalls.width(size);
                    dp = MenuValueCalls.dp(width);
                } else {
                    dp = null;
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();

            Modifier sized;
            // A null dp, or a null result from widthIn, leaves the width unconstrained.
            if (dp == null || (sized = MenuValueCalls.widthIn(Modifier.Companion, dp.getValue())) == null) {
                sized = Modifier.Companion;
            }

            // Full-width padded box with the spinner centered inside it
            Modifier padded = WindowInsetsPadding_androidKt.navigationBarsPadding(MenuValueCalls.paddingVertical(SizeKt.fillMaxWidth(modifier.then(sized), 1.0f), 64));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting; otherwise the current node is
            // reused, and the apply calls below push the measure policy, locals, key hash and
            // modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composerImpl.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
            composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            // Spinner gets a static (6) 48 size modifier and defaults mask 14 (bits 2, 4 and 8),
            // so its color, track color and stroke width come from its own defaults and the zeros
            // passed here are ignored.
            SpinnerKt.Spinner(ValueCalls.size(Modifier.Companion, 48), 0L, 0L, 0.0f, composerImpl, 6, 14);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InsetsBoxRecomposer(changed, defaults, 1, modifier, dp));
        }
    }
}
