package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda picked by kind. Its only caller (app.cvc.ui.ComposeLambdas) builds kind
 * 8 and hands it nothing, so that body draws no content of its own: it takes part in the
 * composition and skips when nothing changed.
 */
public final class ComposableContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;

    public ComposableContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
