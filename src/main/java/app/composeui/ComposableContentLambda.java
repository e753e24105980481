/*
 * Runs one of six composable bodies for a PaymentMethodItem, picked by kind at construction. Kinds
 * 0 and 4 re-enter another composable with fixed changed flags and only null-check the incoming
 * ones. The other kinds read the incoming flags and either run or skip to the group end. Kind 2
 * draws a themed surface whose content is a remembered lambda of kind 3 over the same owner, so
 * kind 3 runs nested inside kind 2's surface. Every branch returns Unit.
 */
package app.composeui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.payment.PaymentContent;

import app.pincode.ComposableText;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.TextStyles;

import composevalues.ValueCalls;

import formatting.MessageFormatter;

import items.PaymentMethodItem;

import kotlin.jvm.functions.Function2;

import style.LocalSpacing;
import style.ThemeColors;
import style.ThemeDimensions;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable body this lambda runs.
    public final int kind;
    /**
     * The item every body reads; kind 2 passes it on unchanged to the nested kind 3 lambda.
     */
    public final PaymentMethodItem owner;

    public ComposableContentLambda(PaymentMethodItem paymentMethodItem, int kind) {
        this.kind = kind;
        this.owner = paymentMethodItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 4 each have a case. Any other value, negatives included, runs the default
        // body-text branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The getClass call above only throws NullPointerException on a null flag. The
                // value passed on is always updateChangedFlags(1), the same value kind 4 uses.
                NavigationEffectBlock.itemContent(this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // shouldExecute gets true when the low two bits are not exactly 2. Flags 2 give (2
                // & 3) == 2, so false, and with bit 0 clear the composer may skip. Flags 3 give
                // true, so the body runs. The same test guards kinds 2, 3 and the default.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Shows the owner's formatted message through ComposableText, with null as its
                    // second argument.
                    ComposableText.display(MessageFormatter.format(this.owner, composer2), null, composer2, 0, 2);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The shape comes from the theme's cornerRadius and the colour from the theme
                    // background, both read from composition locals. The content lambda is
                    // remembered under a fixed key, so recompositions reuse the same kind 3 lambda
                    // rather than building a new one.
                    NavigationEffectBlock.surface(null, ValueCalls.roundedCornerShape(((ThemeDimensions) composer3.consume(LocalSpacing.dimensions)).cornerRadius), ((ThemeColors) composer3.consume(LocalSpacing.colors)).background, 0L, null, 4, ComposableLambdaKt.rememberComposableLambda(-88301303, true, new ComposableContentLambda(this.owner, 3), composer3, 54), composer3, 1769472, 25);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (!composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Shows the same formatted message as kind 1, padded 12 and 8 on the Modifier,
                    // in the theme content colour and the Material caption style.
                    NavigationEffectBlock.text(MessageFormatter.format(this.owner, composer4), NavigationEffectBlock.padding(Modifier.Companion, 12, 8), ((ThemeColors) composer4.consume(LocalSpacing.colors)).contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer4, 6).getCaption(), composer4, 48, 0, 65528);
                    break;
                }
            case 4:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaymentContent.show(this.owner, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (!composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Shows plain text of the formatted message with no modifier, coloured
                    // textPrimary from the app colours and styled with the app body style.
                    NavigationEffectBlock.text(MessageFormatter.format(this.owner, composer5), null, ((AppColors) composer5.consume(AppTheme.LocalAppColors)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer5.consume(AppTheme.LocalThemeContext)).getBody(), composer5, 0, 0, 65530);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Behaves like the two-argument constructor; the middle int is not stored.
     */
    public ComposableContentLambda(PaymentMethodItem paymentMethodItem, int unused, int kind) {
        this.kind = kind;
        this.owner = paymentMethodItem;
    }
}
