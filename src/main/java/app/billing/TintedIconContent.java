/*
 * Fills the available size with an icon drawn from a drawable resource. When tinted is false the
 * icon uses the unspecified tint. When tinted is true it uses tintColor at alpha 0.6. The body is
 * skipped through skipToGroupEnd when shouldExecute returns false.
 */
package app.billing;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import composevalues.ButtonValueCalls;
import composevalues.ValueCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    public final int iconRes;
    public final boolean tinted;
    public final long tintColor;

    /**
     * The parameters put tintColor before tinted, which is not the order of the fields, so callers
     * must pass the colour second.
     */
    public TintedIconContent(int iconRes, long tintColor, boolean tinted) {
        this.iconRes = iconRes;
        this.tinted = tinted;
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object composer, Object changedPib) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changedPib;
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            int drawableRes = this.iconRes;
            // For example, tinted true with an opaque tintColor produces that colour at 60% alpha.
            // tinted false ignores tintColor entirely.
            long tint = this.tinted ? ButtonValueCalls.withAlpha(this.tintColor, 0.6F) : ButtonValueCalls.UNSPECIFIED;
            ValueCalls.Icon(PainterResources_androidKt.painterResource(drawableRes, composer2, 0), null, fillModifier, tint, composer2, 440, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
