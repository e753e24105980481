/*
 * Stores arguments for one of two selection icon composables and calls it later with a Composer.
 * The constructor used sets kind, and the two differ only in parameter order. invoke passes the
 * stored modifier, content and visible flag to the matching composable and returns Unit.
 */
package payments.ui.lambdas;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;
    public final boolean visible;
    public final int changedFlags;

    /**
     * Kind 0 selects SelectionIcon, and kind 1 below selects SelectionHandleIcon.
     */
    public SelectionHandlesLambda(boolean visible, Function0 content, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.visible = visible;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public SelectionHandlesLambda(Modifier modifier, Function0 content, boolean visible, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer. The flags passed on are the stored changedFlags with
        // bit 1 set before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
        switch (this.kind) {
            case 0:
                SelectionComponents.SelectionIcon(this.modifier, this.content, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.content, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
