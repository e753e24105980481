/*
 * Stores MenuDivider's modifier and flags so a Composer can call it again through invoke. invoke
 * takes the composer first, ignores its second argument and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.menu.MenuDividerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** Restart lambda group; kind 1 reruns MenuDivider with its modifier. */
public final class MenuDividerRecomposer implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public MenuDividerRecomposer(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 1 throws NoWhenBranchMatchedException.
        if (kind != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // changed | 1 sets the lowest changed bit, which marks the call as forced, before
        // updateChangedFlags. The defaults bits pass through unchanged.
        MenuDividerKt.MenuDivider(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
