/*
 * Wraps one int and a kind into a composable lambda whose invoke either restarts a composable or
 * draws content directly. For kinds 0, 2, 4 and 5 the int is changed flags, given the low bit and
 * passed through updateChangedFlags; kinds 1, 3, 6 and 7 treat it as an Android resource id. Kinds
 * 1, 6 and 7 read the changed argument and skip when shouldExecute says nothing needs drawing; the
 * rest ignore it.
 */
package app.checkout;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.menu.ButtonKt2;
import app.menu.ConfigureResult;
import app.repository2.PrimaryButtonStyle;
import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;
import app.ui.compose.AppTypography;
import composevalues.TextValueCalls;
import composevalues.ValueCalls;

import app.sections.SectionSpec;
import app.sections.SectionUi;

import kotlin.jvm.functions.Function2;

public final class ComposeImageLambda implements Function2 {
    /**
     * Fixed at construction; constructors set 4, 3 and 2 directly, and the three-argument form
     * sets any value, including 0 and 1 and 5 to 7.
     */
    public final int kind;
    public final int resId;

    /**
     * Always kind 4, so resId here is the changed flags handed to ConfigureResult.DefaultResult.
     */
    public ComposeImageLambda(int resId) {
        this.kind = 4;
        PrimaryButtonStyle primaryButtonStyle = PrimaryButtonStyle.DEFAULT;
        this.resId = resId;
    }

    /**
     * Always kind 3; the second int is not stored, and resId is later used as the resource id for
     * ConfigureResult.ResultImage.
     */
    public ComposeImageLambda(int resId, int unused) {
        this.kind = 3;
        this.resId = resId;
    }

    /**
     * Always kind 2; the spec argument is not stored, and only resId is kept as flags.
     */
    public ComposeImageLambda(SectionSpec spec, int resId) {
        this.kind = 2;
        this.resId = resId;
    }

    /**
     * The byte only tells this overload apart from the two-int one; kind is taken as given.
     * ColumnLayoutUi uses it with kind 0.
     */
    public ComposeImageLambda(int resId, int kind, byte marker) {
        this.kind = kind;
        this.resId = resId;
    }

    /**
     * The changed argument is unboxed on every path, so a non-Integer throws even in kinds that
     * then ignore it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        int kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Holds either the restart flags or a resource id, depending on the kind
        int flag = this.resId;
        switch (kind) {
            // Restart path of ColumnLayoutUi.SpacedColumn: flag | 1 marks the call as forced.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ColumnLayoutUi.SpacedColumn(updated, composer);
                return unitValue;
            }
            // Draws the resource as a 56 by 40 image with no content description; the change check
            // uses mask 3 against 2 and the low bit as force.
            case 1: {
                Composer composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(flag, composer, 0), null, ValueCalls.size(Modifier.Companion, 56, 40), null, null, 0.0f, null, composer, 440, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                SectionUi.Section(null, composer, updated);
                return unitValue;
            }
            // Unlike the other restart kinds, the flags passed on are updateChangedFlags(1) alone,
            // because resId here is the image resource, not flags.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                ConfigureResult.ResultImage(flag, composer, updated);
                return unitValue;
            }
            case 4: {
                PrimaryButtonStyle primaryButtonStyle = PrimaryButtonStyle.DEFAULT;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ConfigureResult.DefaultResult(updated, composer);
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ButtonKt2.ButtonContent(updated, composer);
                return unitValue;
            }
            // Loads the string resource and draws it with the app body text style and the
            // secondary text colour, both read from composition locals.
            case 6: {
                Composer composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String str = StringResources_androidKt.stringResource(flag, composer, 0);
                    TextStyle textStyle = ((AppTypography) composer.consume(AppLocals.getLocalAppTypography())).getBody();
                    TextValueCalls.Text(str, TextValueCalls.textSecondary((AppColors) composer.consume(AppLocals.LocalAppColors)), textStyle, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Kind 7 and any unmatched kind draw the resource filling its bounds with Fit scaling.
            case 7:
            default: {
                Composer composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(flag, composer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1f), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
