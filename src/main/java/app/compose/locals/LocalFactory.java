package app.compose.locals;

import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ColorPalettes;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the theme's composition locals, picked by kind: 25 no settings, 26 the text
 * styles, 27 the light palette, 28 the default shapes (corners 4, 12 and 12, buttons 56 high).
 */
public final class LocalFactory implements Function0 {
    private final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return null;
            case 26:
                return AppTypography.textStyles;
            case 27:
                return ColorPalettes.light;
            case 28:
                return new AppDimens(AppDimens.corners(4), AppDimens.corners(12), AppDimens.corners(12), 56);
            default:
                throw new IllegalStateException("No local default of kind " + kind);
        }
    }
}
