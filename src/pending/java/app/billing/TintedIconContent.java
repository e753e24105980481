package app.billing;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import common.UnitValue;

import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    public final int iconRes;
    public final boolean tinted;
    public final long tintColor;

    /**
     * Parameter order (iconRes, tintColor, tinted) differs from the field order. Callers must pass
     * the colour second.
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
        // The body is skipped only when p returns false.
        if (composer2.p(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillModifier = SizeKt.c;
            int drawableRes = this.iconRes;
            // When not tinted, tintColor is ignored entirely and Color.l is used.
            long tint = this.tinted ? Color.b(14, this.tintColor, 0.6F) : Color.l;
            // The icon fills its parent through SizeKt.c, so the parent sets its size.
            IconKt.a(PainterResources_androidKt.a(drawableRes, composer2, 0), null, fillModifier, tint, composer2, 440, 0);
        } else {
            composer2.E();
        }
        return UnitValue.INSTANCE;
    }
}
