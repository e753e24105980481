/*
 * Compose content lambda for a bottom-sheet UI. Variant 0, from the five-argument constructor,
 * draws SheetComposables.Sheet; variant 1, from the four-argument constructor, draws
 * SheetComposables.Scrim. Both use the stored visible flag, color and action callback.
 */
package app.billing;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ModalSheetContent implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    /**
     * Plays two roles. In variant 0 it is passed as Sheet's first argument; in variant 1 it
     * becomes the changed flags, OR'd with 1.
     */
    public final int flags;
    public final boolean visible;
    public final long color;
    public final Function0 action;

    public ModalSheetContent(int flags, boolean visible, long color, Function0 action, int ignoredFlags) {
        this.variant = 0;
        this.flags = flags;
        this.visible = visible;
        this.color = color;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        boolean visible = this.visible;
        long color = this.color;
        Function0 actionCallback = this.action;
        switch (variant) {
            case 0:
                num.getClass();
                // Changed flags are rebuilt from 1 here, not from the stored flags.
                SheetComposables.Sheet(this.flags, visible, color, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // Unboxing rejects a null flags argument; the value itself is discarded.
                num.intValue();
                SheetComposables.Scrim(color, actionCallback, visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public ModalSheetContent(long color, Function0 action, boolean visible, int flags) {
        this.variant = 1;
        this.color = color;
        this.action = action;
        this.visible = visible;
        this.flags = flags;
    }
}
