/*
 * Restart callback that runs NavigationEffectBlock.ItemsContent again with the stored item list
 * and spacing. It always passes updateChangedFlags(1), so the rerun is forced rather than skipped.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ItemsContentLambda implements Function2 {
    public final float spacing;
    public final List items;

    public ItemsContentLambda(List list, float f, int value) {
        this.items = list;
        this.spacing = f;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object lNo) {
        ((Number) lNo ).intValue();
        NavigationEffectBlock.ItemsContent(items, spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
