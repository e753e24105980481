/*
 * Draws a loading indicator in the middle of a column. Two spacers with equal weight and fill take
 * all the free height, one on each side, so the indicator sits halfway down, centred horizontally
 * and tinted with the Material surface colour. The restart scope comes back into SpacedColumn
 * through a kind-0 ComposeImageLambda.
 */
package app.checkout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.LoadingIndicatorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composevalues.ValueCalls;

public abstract class ColumnLayoutUi {
    public static final void SpacedColumn(int i, Composer composer) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(1769298565);
        // If the caller left the bits under mask 6 unset, dirty comes from whether
        // ColumnScopeInstance changed: 4 if it did, else 2, then OR-ed with i. Example: i = 0 with
        // no change gives dirty = 2.
        if ((i & 6) == 0) {
            if (composerImpl.changed(ColumnScopeInstance.INSTANCE)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        // With dirty = 2 the first argument is false and the low bit is clear, so nothing forces
        // the body and the composer may skip to the group end.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Both spacers use weight 1f with fill true, so they split the leftover height evenly;
            // changing either weight moves the indicator off centre.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composerImpl, 0);
            LoadingIndicatorKt.LoadingIndicator(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), ValueCalls.surface(MaterialTheme.INSTANCE.getColors(composerImpl, 6)), composerImpl, 0, 0);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImpl = composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // Kind 0 calls SpacedColumn again with updateChangedFlags(i | 1), so every restart
            // carries the low bit, which shouldExecute reads as a forced run.
            recomposeScopeImpl.updateScope(new ComposeImageLambda(i, 0, (byte)0));
        }
    }
}
