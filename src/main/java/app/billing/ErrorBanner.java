/*
 * Composes an error label inside LocalSpacing.provide, skipping when neither text nor resId
 * changed, and re-registers itself for recomposition.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import theme.LocalSpacing;

public abstract class ErrorBanner {

    public static final void show(String text, Integer resId, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(606920128);
        // With text changed, resId unchanged and changed 0, this gives 4 | 16 = 20, and 20 & 0x13
        // = 16, not 18, so it composes; with both unchanged it gives 18, and the body can skip.
        int dirty = (impl.changed(text) ? 4 : 2) | changed | (impl.changed(resId) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LocalSpacing.provide(null, null, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2111695318, true, new LabelContent(resId, text), impl, 54), impl, 12582912, 127);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new LabelContent(text, changed, resId));
        }
    }
}
