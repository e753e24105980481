/*
 * Hosts content in a box whose shape depends on height. A zero height gives a plain top-start Box
 * that runs the content directly. Any other value passes height, the screen height from the
 * current Configuration, and the content to BoxWithConstraintsContent inside a BoxWithConstraints.
 * The zero path ends the restart group, registers a ContentLambda and returns early. The other
 * path and the skip path reach the shared ending, which registers a ContentLambda of its own.
 */
package app.menu;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ScreenHeightBoxKt {
    public static final void ScreenHeightBox(float height, ComposableLambdaImpl content, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(-1679846033);
        // Only height is checked against the composer. Content's bits come from the caller as
        // given, so a skip needs the caller to mark content as same (16).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 16 with an unchanged height gives dirty 2 | 16 = 18, which allows a
        // skip. ContentLambda passes changed | 1, and that set force bit makes the body run.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // A zero height shows the content in a plain box
            if (height == 0.0f) {
                // Each branch uses its own replace-group key, so switching between a zero and a
                // non-zero height replaces the composed subtree instead of reusing slots laid out
                // for the other shape.
                composerImpl.startReplaceGroup(665932190);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
                // The content receives BoxScopeInstance, and flags 54 (6 | 48) mark its change
                // bits as static.
                content.invoke(BoxScopeInstance.INSTANCE, composerImpl, 54);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This branch ends the restart group itself and returns, so the endRestartGroup at
                // the bottom is reached only by the non-zero path and the skip path.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope == null) {
                    return;
                }
                ContentLambda contentLambda = new ContentLambda(height, content, changed, 0);
                scope.updateScope(contentLambda);
                return;
            }
            composerImpl.startReplaceGroup(665212339);
            composerImpl.endReplaceGroup();
            // Reading LocalConfiguration subscribes this scope to it, so a configuration change
            // recomposes with the new screenHeightDp.
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenHeightDp = configuration.screenHeightDp;
            // The content lambda is remembered under key 1689133125 and tracked. Flags 3072 mark
            // it static, and defaults 7 leave modifier, contentAlignment and
            // propagateMinConstraints at their defaults.
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1689133125, true, new BoxWithConstraintsContent(screenHeightDp, height, content), composerImpl, 54), composerImpl, 3072, 7);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        ContentLambda contentLambda = new ContentLambda(height, content, changed, 1);
        scope.updateScope(contentLambda);
    }
}
