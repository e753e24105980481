/*
 * Replays BrushBox as a restart callback: it stores the modifier, stroke width, brush and flag
 * masks that the composable was called with, and passes them back when Compose calls invoke.
 */
package accounts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function2;

public final class BrushBoxComposable implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Brush brush;
    public final Modifier modifier;
    public final float strokeWidth;

    public BrushBoxComposable(Modifier modifier, float width, Brush brush, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.strokeWidth = width;
        this.brush = brush;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Setting bit 1 marks the call as forced, so the shouldExecute check inside BrushBox runs
        // the body instead of skipping it; updateChangedFlags then adjusts the remaining bits for
        // the rerun.
        BrushBoxKt.BrushBox(this.modifier, this.strokeWidth, this.brush, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
