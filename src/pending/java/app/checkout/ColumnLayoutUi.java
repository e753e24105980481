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

import app.ui.LoadingIndicator;

public abstract class ColumnLayoutUi {
    /**
     * The restart lambda is ComposeImageLambda kind 0, which calls this method again with i | 1.
     */
    public static final void SpacedColumn(int i, Composer composer) {
        int dirty;
        ComposerImpl composerImpl = composer.h(1769298565);
        // L is consulted only when bits 0x02 and 0x04 of i are both clear. For example, i = 0
        // gives 4 or 2, while i = 6 is kept as is.
        if ((i & 6) == 0) {
            if (composerImpl.L(ColumnScopeInstance.a)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        // With dirty = 2 the second test fails, and with dirty = 4 it holds.
        if (composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
            SpacerKt.a(composerImpl, ColumnScope.a());
            LoadingIndicator.Indicator(ColumnScopeInstance.a.b(Modifier.Companion.c, Alignment.Companion.n), MaterialTheme.a(composerImpl).f(), composerImpl, 0, 0);
            SpacerKt.a(composerImpl, ColumnScope.a());
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.W();
        if (recomposeScopeImpl != null) {
            // Passes the original i, not dirty.
            recomposeScopeImpl.d = new ComposeImageLambda(i, 0, (byte)0);
        }
    }
}
