/*
 * Compose content lambda that passes a boolean and a callback to one of four screen composables
 * picked by variant: 0 ModalSheet.Content, 1 ActionContent, 2 PrimaryContent, and any other value
 * SecondaryContent. Every branch builds its flags the same way, from the stored changed value OR'd
 * with 1.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import app.dispatch7.ActionComposables;
import app.payment.PaymentComposables;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final boolean flag;
    public final Function0 action;
    public final int changed;

    public ScreenContent(boolean flag, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        Function0 actionCallback = this.action;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
                // Unboxing rejects a null flags argument; the value itself is not used.
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ModalSheet.Content(flag, actionCallback, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                num.intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionComposables.ActionContent(flag, actionCallback, composer, updatedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                num.intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentComposables.PrimaryContent(flag, actionCallback, composer, updatedFlags3);
                return kotlin.Unit.INSTANCE;
            // Variant 3 and any out-of-range value both reach SecondaryContent, so an unexpected
            // variant still renders that screen.
            default:
                num.intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentComposables.SecondaryContent(flag, actionCallback, composer, updatedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
