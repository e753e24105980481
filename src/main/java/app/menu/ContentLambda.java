/*
 * Restart callback for ScreenHeightBox. When Compose recomposes the scope, invoke calls
 * ScreenHeightBox again with the captured height and content. It passes the original changed flags
 * with bit 0 set, which forces the body to run. The variant is 0 when the zero-height path
 * registered the callback and 1 when the shared exit did; invoke makes the same call for both
 * values.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;

    public final float height;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ContentLambda(float height, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.height = height;  this.content = content; this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                ScreenHeightBoxKt.ScreenHeightBox(height, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                ScreenHeightBoxKt.ScreenHeightBox(height, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
