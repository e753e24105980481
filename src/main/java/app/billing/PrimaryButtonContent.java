/*
 * Captures every argument of GooglePayButtonKt.GooglePayAndroidView together with a set of changed
 * flags. Each invocation with a Composer replays that call with the same values, then returns
 * Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

public final class PrimaryButtonContent implements Function2 {
    public final Function0 sourceNode;
    public final String label;
    public final Modifier modifier;
    public final ConfigureSuccess colors;
    public final ConfigureOutcome shape;
    public final Dp elevation;
    public final float strokeWidth;
    public final boolean enabled;
    /**
     * Bit 0 is set on this value before it passes through updateChangedFlags in invoke.
     */
    public final int changedFlags;

    public PrimaryButtonContent(Function0 sourceNode, String label, Modifier modifier, ConfigureSuccess colors, ConfigureOutcome shape, Dp elevation, float strokeWidth, boolean enabled, int changedFlags) {
        this.sourceNode = sourceNode;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedPib) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedPib).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GooglePayButtonKt.GooglePayAndroidView(this.sourceNode, this.label, this.modifier, this.colors, this.shape, this.elevation, this.strokeWidth, this.enabled, composer2, changed);
        return kotlin.Unit.INSTANCE;
    }
}
