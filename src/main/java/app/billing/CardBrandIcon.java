/*
 * Compose content lambda that draws one icon whose image and description switch on toggled, tinted
 * with a caller-supplied color. It skips drawing when the composer allows.
 */
package app.billing;

import composevalues.ValueCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

public final class CardBrandIcon implements Function2 {
    public final boolean toggled;
    public final long tint;

    public CardBrandIcon(boolean toggled, long tint) {
        this.toggled = toggled;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean toggled = this.toggled;
            // A true toggled picks the second resource of each pair used by BooleanContent variant
            // 0, so the two classes show opposite icons for the same boolean.
            ValueCalls.Icon(PainterResources_androidKt.painterResource(toggled ? 2131231662 : 2131231694, composer, 0), StringResources_androidKt.stringResource(toggled ? 2131952288 : 2131952534, composer, 0), null, this.tint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
