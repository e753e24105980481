/*
 * Restart callback for Spinner. It stores the arguments of the last call, with colors and stroke
 * width already resolved, and on recomposition calls Spinner with them again. The stored changed
 * bits are ORed with 1 and passed through updateChangedFlags, which forces the body to run.
 * animationFlags is passed as Spinner's defaults mask.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpinnerLambda implements Function2 {
    public final long color;
    public final long trackColor;
    public final Modifier modifier;
    public final float strokeWidth;
    public final int changed;
    public final int animationFlags;

    public SpinnerLambda(float strokeWidth, int changed, int animationFlags, long color, long trackColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.animationFlags = animationFlags;
    }

    @Override
    public final Object invoke(Object composer, Object lNo) {
        ((Number) lNo).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpinnerKt.Spinner(this.modifier, this.color, this.trackColor, this.strokeWidth, (Composer) composer, updatedChanged, this.animationFlags);
        return kotlin.Unit.INSTANCE;
    }
}
