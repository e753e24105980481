/*
 * Compose content lambda that passes all nine stored values unchanged to
 * BillingComposables.ItemScaffold: an item, its size, three booleans, three callbacks and a
 * modifier.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.repository2.BaseItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final float size;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final BaseItem item;

    /**
     * The last argument is not stored, so it has no effect on what is rendered.
     */
    public ScaffoldContent(BaseItem item, float size, boolean enabled, boolean selected, boolean visible, Function0 onClick, Function1 onChange, Function1 onSelect, Modifier modifier, int ignoredFlags) {
        this.item = item;
        this.size = size;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        BillingComposables.ItemScaffold(this.item, this.size, this.enabled, this.selected, this.visible, this.onClick, this.onChange, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
