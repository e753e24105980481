/*
 * Compose content lambda that forwards a TerminalWrapper and a size to
 * TerminalComposables.Terminal. Its flags are rebuilt from the stored changed value OR'd with 1,
 * and defaults is passed unchanged.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final TerminalWrapper terminal;
    public final float size;
    public final int changed;
    public final int defaults;

    public SizedContent(TerminalWrapper terminal, float size, int changed, int defaults) {
        this.terminal = terminal;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TerminalComposables.Terminal(this.terminal, this.size, composer, updatedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
