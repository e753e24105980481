package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;
import app.ui.compose.AppTypography;
import composevalues.ButtonValueCalls;
import composevalues.ValueCalls;

import kotlin.jvm.functions.Function0;

/**
 * The app's text buttons. Each restarts through the lambda group that calls it back:
 * actionButton through TextButtonLambda (its body is ButtonContentLambda: the button, then the
 * accessory), buttonLabel through TextLabelLambda, buttonAccessory through ToggleLambda mode 0.
 */
public abstract class ButtonComposables {

    /**
     * A full-width button: primary or secondary colours, a border when outlined, a spinner in the
     * label while loading, a lock while disabled, and the trailing action beside it when given.
     * Bit 3 of defaults leaves modifier at Modifier.
     */
    public static void actionButton(String text, boolean enabled, Function0 onClick, Modifier modifier, boolean isPrimary, boolean isOutlined, boolean isLoading, Function0 trailing, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1185246512);
        Modifier m = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        AppColors colors = (AppColors) c.consume(AppLocals.LocalAppColors);
        long container = isPrimary ? colors.getPrimaryButton() : colors.getSecondaryButton();
        long label = isPrimary ? colors.getOnPrimaryButton() : colors.getOnSecondaryButton();
        BorderStroke border = isOutlined ? ButtonValueCalls.borderStroke(label, 1f) : null;
        TextStyle style = ((AppTypography) c.consume(AppLocals.getLocalAppTypography())).getButton();
        new ButtonContentLambda(m, onClick, enabled, ValueCalls.roundedCornerShape(12f), border, container, trailing != null, trailing, text, label, style, isLoading, !enabled).invoke(c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonLambda(text, enabled, onClick, modifier, isPrimary, isOutlined, isLoading, trailing, changed, defaults));
        }
    }

    /** A button's label in color (packed): the text, a spinner while loading, else a lock if locked. */
    public static void buttonLabel(String text, long color, TextStyle style, boolean enabled, boolean loading, boolean locked, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1706853473);
        ButtonParts.ButtonLabelContent(text, color, style, enabled, loading, locked, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLabelLambda(text, color, style, enabled, loading, locked, changed));
        }
    }

    /** The trailing action beside a button, shown when visible. */
    public static void buttonAccessory(boolean enabled, boolean visible, Function0 onClick, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-640431218);
        ButtonParts.ButtonAccessory(enabled, visible, onClick, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda(enabled, visible, onClick, changed, 0));
        }
    }
}
