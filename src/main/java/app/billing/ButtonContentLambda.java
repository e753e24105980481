/*
 * Captures a button's arguments so they can be run later as a two-argument composable function:
 * invoke takes the Composer from its first argument, unboxes but does not use the second, and
 * calls ButtonContent.render with the stored values.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final Integer label;
    public final boolean loading;
    public final Modifier modifier;
    public final long size;
    public final String text;
    public final boolean textRes;
    public final int changed;
    public final int viewIds;

    public ButtonContentLambda(Integer label, String text, long size, Modifier modifier, boolean textRes, boolean loading, int changed, int viewIds) {
        this.label = label;
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.textRes = textRes;
        this.loading = loading;
        this.changed = changed;
        this.viewIds = viewIds;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed value before updateChangedFlags, so 6 becomes 7 and 7
        // stays 7; viewIds is passed on unchanged as the final argument.
        ButtonContent.render(this.label, this.text, this.size, this.modifier, this.textRes, this.loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.viewIds);
        return kotlin.Unit.INSTANCE;
    }
}
