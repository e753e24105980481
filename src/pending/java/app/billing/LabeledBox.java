package app.billing;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.ColorPainter;

import app.checkout.AccountDetailsRecomposer;
import app.checkout.ComposeContentLambda;

public abstract class LabeledBox {
    /**
     * A single-color painter created once and shared by all callers.
     */
    public static final ColorPainter placeholderPainter = new ColorPainter(ColorKt.c(4284701695L));

    public static final void LabeledContainer(final String title, final Modifier modifier, final ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl restartGroup = composer.h(-688391851);
        // A changed title adds 4 and an unchanged one adds 2. The modifier adds 32 or 16 only when
        // bits 4 and 5 of changed are clear, so changed 0 with both arguments changed gives 36.
        int flags = (restartGroup.L(title) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= restartGroup.L(modifier) ? 32 : 16;
        }
        // Skips the content when no parameter changed since the last composition.
        if (restartGroup.p(flags & 1, (flags & 147) != 146)) {
            BoxWithConstraintsKt.a(modifier, null, ComposableLambdaKt.b(-1582527573, new ComposeContentLambda(title, content, 2), restartGroup), restartGroup, ((flags >> 3) & 14) | 3072, 6);
        } else {
            restartGroup.E();
        }
        RecomposeScopeImpl recomposeScope = restartGroup.W();
        if (recomposeScope != null) {
            // Stores what is needed to run this call again with the original changed value, title,
            // modifier and content.
            recomposeScope.d = new AccountDetailsRecomposer(changed, 6, title, modifier, content);
        }
    }
}
