/*
 * Holds InsetsBox's arguments so a Composer can rerun that composable with them. The composer
 * arrives as invoke's first argument, the second is ignored, and the result is Unit.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.menu.InsetsBoxKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** Restart lambda group; kind 1 reruns InsetsBox with its modifier and resolved width. */
public final class InsetsBoxRecomposer implements Function2 {
    public final int changed;
    public final int defaults;
    public final int kind;
    public final Modifier modifier;
    public final Dp dp;

    public InsetsBoxRecomposer(int changed, int defaults, int kind, Modifier modifier, Dp dp) {
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.modifier = modifier;
        this.dp = dp;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 1 is handled; any other kind throws NoWhenBranchMatchedException.
        if (kind != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Setting bit 0 of the stored changed flags before updateChangedFlags marks the call as
        // forced. The defaults bits pass through unchanged, so defaulted parameters resolve as
        // they did on the first call.
        InsetsBoxKt.InsetsBox(modifier, dp, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
