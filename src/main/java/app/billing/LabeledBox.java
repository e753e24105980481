/*
 * Composable that places a title and content inside BoxWithConstraints, with a color placeholder
 * painter kept alongside. It follows the Compose restart-group pattern: compute change flags, then
 * skip or render, then register a recompose scope that calls the function again with the same
 * arguments.
 */
package app.billing;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.ColorPainter;
import composevalues.LabelValueCalls;
import kotlin.jvm.functions.Function3;

import app.checkout.AccountDetailsRecomposer;
import app.checkout.ComposeContentLambda;

public abstract class LabeledBox {
    public static final ColorPainter placeholderPainter = LabelValueCalls.colorPainter(4284701695L);

    public static final void LabeledContainer(final String title, final Modifier modifier, final ComposableLambdaImpl content, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-688391851);
        // Bit 4 marks the title as changed and bit 2 as unchanged; the result is merged with the
        // caller's flags. The content argument is never compared.
        int flags = (restartGroup.changed(title) ? 4 : 2) | changed;
        // The modifier is compared only when the caller's flags leave the 48 bits unset.
        if ((changed & 48) == 0) {
            flags |= restartGroup.changed(modifier) ? 32 : 16;
        }
        // Skips the content when no parameter changed since the last composition.
        if (restartGroup.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The shift moves the modifier bits down to the first parameter's slot: flag 32
            // becomes 4, and flag 16 becomes 2.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1582527573, true, new ComposeContentLambda(title, content, 2), restartGroup, 54), restartGroup, ((flags >> 3) & 14) | 3072, 6);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // Passes the original changed value and the same three arguments, so a recomposition
            // re-runs this function as first called.
            recomposeScope.updateScope(new AccountDetailsRecomposer(changed, 6, title, modifier, content));
        }
    }
}
