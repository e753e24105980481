/*
 * Wraps several composable calls as a Kotlin Function2 that takes a Composer and changed-flags,
 * capturing a modifier and a content description up front. The constructor fixes caseIndex, and
 * invoke switches on it. Cases 0–2 and the default forward to other composables with recomputed
 * flags, while case 3 draws a tinted image itself.
 */
package app.dispatch5;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import accounts.ui.ActionIconLambda;
import app.payment.PlaceholderLambda;
import button.ButtonContentLambda;
import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

import kotlin.jvm.functions.Function2;

// Composable lambdas taking a modifier and a content description; caseIndex selects which one runs.
public final class IconLambda implements Function2 {

    /**
     * Always selects case 3, the inline tinted image.
     */
    public IconLambda(Modifier modifier, String contentDescription) {
        this.caseIndex = 3;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
    }

    /**
     * Selects case 1 whatever index is passed.
     */
    public IconLambda(Modifier modifier, String contentDescription, int index) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
    }

    /**
     * caseOffset becomes caseIndex directly, so any value other than 0–3 reaches the default
     * branch.
     */
    public IconLambda(String contentDescription, Modifier modifier, int index, int caseOffset) {
        this.caseIndex = caseOffset;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(caseIndex) {
            case 0:
                // Forwarding cases pass fixed constants through updateChangedFlags rather than
                // changedArg.
                OtpField.OtpFieldIcon(RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composerArg, (Modifier) modifier, (String) contentDescription);
                return kotlin.Unit.INSTANCE;
            case 1:
                ActionIconLambda.Content(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) composerArg, (Modifier) modifier, (String) contentDescription);
                return kotlin.Unit.INSTANCE;
            case 2:
                ButtonContentLambda.Content(RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composerArg, (Modifier) modifier, (String) contentDescription);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) composerArg;
                // The low two bits of changedArg decide skipping: for example, changedArg 2 marks
                // the parameters unchanged, so the composer may skip, while 3 forces execution.
                if (composer.shouldExecute((((Number) changedArg).intValue() & 3) != 2, ((Number) changedArg).intValue() & 1)) {
                    int iconId = 2131231582;
                    int flags = 0;
                    Painter painter = PainterResources_androidKt.painterResource(iconId, composer, flags);
                    // The tint is read from the AppColors composition local, so the image follows
                    // the current theme's iconTint and recomposes when it changes.
                    BlendModeColorFilter tint = ColorFilters.tint(((AppColors) composer.consume(AppLocals.LocalAppColors)).iconTint);
                    ImageKt.Image(painter, (String) contentDescription, (Modifier) modifier, null, null, 0.0F, tint, composer, 392, 56);
                } else {
                    // Skipping leaves the image emitted in the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                PlaceholderLambda.Content(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, (Modifier) modifier, (String) contentDescription);
                return kotlin.Unit.INSTANCE;
        }

    }

   public final String contentDescription;
   public final int caseIndex;
   public final Modifier modifier;
}
