/*
 * Compose content lambda that does one of five things, chosen by variant. Most variants render a
 * composable driven by one stored boolean; variant 3 evaluates a boolean predicate instead. For
 * the composable variants, invoke receives the Composer and change flags as its two arguments. For
 * variant 3, both arguments are Booleans.
 */
package app.billing;

import composevalues.ValueCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.dispatch7.FlagComposables;
import app.ui.compose3.VerifyCodeComposable;

import kotlin.jvm.functions.Function2;

import theme.LocalSpacing;
import theme.ThemeColors;

import widgets.ToggleWidget;

public final class BooleanContent implements Function2 {
    // Selects which composable or predicate is invoked.
    public final int variant;
    /**
     * Picks the icon and description in variant 0 and takes part in the predicate of variant 3.
     * Every other variant forwards it as-is to its composable.
     */
    public final boolean flag;

    public BooleanContent(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unitValue = kotlin.Unit.INSTANCE;
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the composer allows skipping, skipToGroupEnd keeps the composition
                // consistent without emitting the icon.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A true flag selects the first resource of each pair. CardBrandIcon maps the
                    // same pairs the other way round. The tint is read from ThemeColors through
                    // LocalSpacing.compositionLocal.
                    ValueCalls.Icon(PainterResources_androidKt.painterResource(flag ? 2131231694 : 2131231662, composer, 0), StringResources_androidKt.stringResource(flag ? 2131952534 : 2131952288, composer, 0), null, ((ThemeColors) composer.consume(LocalSpacing.compositionLocal)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                ((Integer) obj2).getClass();
                ToggleWidget.Content(flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 2:
                ((Integer) obj2).getClass();
                FlagComposables.FlagContent(flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 3:
                // Computes obj && (flag || obj2). With flag false, arguments true and false give
                // false. With flag true, only obj decides the result.
                return Boolean.valueOf(((Boolean) obj).booleanValue() && (flag || ((Boolean) obj2).booleanValue()));
            // Every variant other than 0 to 3 lands here.
            default:
                ((Integer) obj2).getClass();
                VerifyCodeComposable.Content(flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
        }
    }

    /**
     * Sets the same fields as the two-argument constructor. The middle argument is not stored.
     */
    public BooleanContent(boolean flag, int ignoredFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
    }
}
