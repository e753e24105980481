/*
 * Restart callback that runs NavigationEffectBlock.BackgroundContent again with the stored
 * modifier, background color and content color. The changed value is always updateChangedFlags(1),
 * which sets only the force bit, so each restart runs the body without relying on earlier change
 * bits.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BackgroundContentLambda implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final Modifier modifier;

    public BackgroundContentLambda(Modifier modifier, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        NavigationEffectBlock.BackgroundContent(this.modifier, this.backgroundColor, this.contentColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
