/*
 * When the composer calls it, reruns ScrollableColumn with the modifier and content captured at
 * construction, and returns Unit. Kind 5 is the only kind handled.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.menu.ScrollableColumnKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** The app's restart lambda group parked in this package; kind 5 reruns ScrollableColumn. */
public final class ScrollableColumnRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ScrollableColumnRestart(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // A wrong kind is not caught when the object is built; it throws
        // NoWhenBranchMatchedException only on invoke.
        if (kind != 5) {
            throw new NoWhenBranchMatchedException();
        }
        // Bit 0 of the stored flags is set before updateChangedFlags, so 4 becomes 5; the second
        // argument is ignored.
        ScrollableColumnKt.ScrollableColumn(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
