/*
 * Restart lambda for a lazy list screen. It captures every argument of LazyListScreen.Content and
 * replays the call with a new Composer each time it is invoked. The only value it derives is the
 * flags word.
 */
package app.billing;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import images.ImageLoader;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import style.ListColors;

public final class LazyListComposable implements Function2 {
    public final List items;
    public final ListColors colors;
    public final Function1 onItemClick;
    public final ImageLoader scope;
    public final Modifier modifier;
    public final Function1 onScroll;
    public final LazyListState listState;
    /**
     * The caller's changed flags. invoke sets bit 0, so 8 becomes 9, then passes the result
     * through updateChangedFlags.
     */
    public final int changedBits;
    public final int count;
    public final boolean enabled;

    public LazyListComposable(List items, int count, boolean enabled, ListColors colors,
                              Function1 onItemClick, ImageLoader scope, Modifier modifier,
                              Function1 onScroll, LazyListState listState, int changedBits) {
        super();
        this.items = items;
        this.count = count;
        this.enabled = enabled;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.modifier = modifier;
        this.onScroll = onScroll;
        this.listState = listState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).intValue();
        int cb = changedBits | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(cb);
        LazyListScreen.Content(items, count, enabled, colors, onItemClick, scope, modifier, onScroll, listState, comp, updated);
        return kotlin.Unit.INSTANCE;
    }
}
