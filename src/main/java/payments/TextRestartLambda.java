/*
 * A recompose-restart function that redraws an icon from a stored text, passing on the changed
 * flags it captured.
 */
package payments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dispatch7.IconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable that takes one text, by kind: 6 is IconComposables.drawIcon. */
public final class TextRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int changed;
    public final int kind;

    public TextRestartLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces the restarted call to recompose, and updateChangedFlags adjusts the
        // other parameter bits for a fresh call.
        IconComposables.drawIcon(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
