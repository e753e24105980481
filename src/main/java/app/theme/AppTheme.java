/*
 * Resolves the app's visual theme inside Compose and hands it to nested content. ThemedContent
 * picks light or dark from Settings.theme or the system, starts from the matching ColorPalettes
 * palette and overlays the custom brand colours, then builds AppDimens with optional shape
 * overrides. It may also wrap the Android Context so its night mode matches the choice. These
 * values, the shared text styles and an ImageSource are provided through composition locals, and
 * colors reads the palette back from LocalAppColors.
 */
package app.theme;

import app.checkout.ActivityResultPayload;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.ComposeLambda;
import app.compose.lambdas.Settings;
import app.compose.lambdas.ShapeOverride;
import app.compose.lambdas.Theme;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import app.format.Formatter;

import app.compose.locals.LocalFactory;

import app.images.ContextLocals;
import app.images.ImageSource;

public abstract class AppTheme {
    /**
     * LocalAppSettings is only read here, as a source of settings; the other three locals are
     * filled by ThemedContent for its content.
     */
    public static final StaticProvidableCompositionLocal<Settings> LocalAppSettings = new StaticProvidableCompositionLocal<>(new LocalFactory(25));
    public static final StaticProvidableCompositionLocal<TextStyles> LocalThemeContext = new StaticProvidableCompositionLocal<>(new LocalFactory(26));
    public static final StaticProvidableCompositionLocal<AppColors> LocalAppColors = new StaticProvidableCompositionLocal<>(new LocalFactory(27));
    public static final StaticProvidableCompositionLocal<AppDimens> LocalAppDimens = new StaticProvidableCompositionLocal<>(new LocalFactory(28));
    public static final float MinTouchSize = 48;
    public static final float LargeItemHeight = 70;
    public static final float DefaultSpacing = 20;

    /** The text-field colours of the palette LocalAppColors provides. */
    public static FieldPalette colors(Composer composer) {
        // Reads LocalAppColors from the current composition, so the result is the palette
        // ThemedContent chose only when called from inside its content.
        return new FieldPalette((AppColors) composer.consume(LocalAppColors));
    }

    public static final void ThemedContent(Settings settings, ComposableLambdaImpl content, Composer it, int i) {
        Composer composerImpl = it.startRestartGroup(223620881);
        int changedFlags = i | 2;
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            composerImpl.startDefaults();
            // When bit 1 of i is clear or the defaults were invalidated, the settings argument is
            // replaced by the value of LocalAppSettings, so a caller's settings is kept only when
            // that bit is set.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                settings = (Settings) composerImpl.consume(LocalAppSettings);
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            ImageSource imageSource = new ImageSource((Context) composerImpl.consume(localContext), 30);
            Theme theme = null;
            if (settings != null) {
                theme = settings.theme;
            }
            // A null settings or a null theme gives -1, which reads the system dark setting just
            // like index 3; any index other than -1, 1, 2 or 3 ends in the exception from
            // Formatter.noBranchMatched.
            int themeIndex = theme == null ? -1 : ThemeWhenMappings.$EnumSwitchMapping$0[theme.ordinal()];
            // 1 forces light, 2 forces dark, anything else follows the system setting
            boolean darkTheme = false;
            if (themeIndex == -1) {
                composerImpl.startReplaceGroup(-2117525306);
                darkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (themeIndex != 1) {
                if (themeIndex == 2) {
                    composerImpl.startReplaceGroup(-1218826918);
                    composerImpl.endReplaceGroup();
                    darkTheme = true;
                } else {
                    if (themeIndex != 3) {
                        throw Formatter.noBranchMatched(composerImpl, -2117530725, false);
                    }
                    composerImpl.startReplaceGroup(-2117525306);
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1218876481);
                composerImpl.endReplaceGroup();
            }
            AppColors colors = darkTheme ? ColorPalettes.dark : ColorPalettes.light;
            if (settings != null) {
                // The chosen ColorScheme must be non-null whenever settings is set. primary fills
                // two slots, the one after error and the one after amountNegative;
                // primaryContainer goes after textTertiary and onPrimary after headerText, while
                // every other slot keeps the base palette's value.
                ColorScheme customColors = darkTheme ? settings.darkColors : settings.lightColors;
                long primary = customColors.primary;
                long onPrimary = customColors.onPrimary;
                long primaryContainer = customColors.primaryContainer;
                AppColors appColors = colors;
                colors = new AppColors(appColors.isDark, appColors.background, appColors.surface, appColors.textPrimary, appColors.textSecondary, appColors.textTertiary, primaryContainer, appColors.border, appColors.borderFocus, appColors.error, primary, appColors.onPrimary, appColors.progressTrack, appColors.amount, appColors.amountPositive, appColors.amountNegative, primary, appColors.headerGradientEnd, appColors.headerText, onPrimary, appColors.topBarText, appColors.topBarIcon, appColors.navBackground, appColors.navText, appColors.navSelected, appColors.fabBackground, appColors.fabIcon);
            }
            // Defaults are 4 for small corners, 12 for medium and large, and 56 for button height;
            // with no settings these are used unchanged.
            RoundedCornerShape smallShape = AppDimens.corners(4);
            float cornerSize = 12;
            RoundedCornerShape mediumShape = AppDimens.corners(cornerSize);
            RoundedCornerShape largeShape = AppDimens.corners(cornerSize);
            float buttonHeight = 56;
            AppDimens dimens = new AppDimens(smallShape, mediumShape, largeShape, buttonHeight);
            if (settings != null) {
                // Only the large shape and the button height can be overridden, and shapeOverrides
                // must be non-null. Example: cornerRadius 8 with a null buttonHeight gives corners
                // 4, 12, 8 and height 56.
                ShapeOverride shapeOverride = settings.shapeOverrides;
                if (shapeOverride.cornerRadius != null) {
                    largeShape = AppDimens.corners(shapeOverride.cornerRadius.floatValue());
                }
                if (shapeOverride.buttonHeight != null) {
                    buttonHeight = shapeOverride.buttonHeight.floatValue();
                }
                dimens = new AppDimens(smallShape, mediumShape, largeShape, buttonHeight);
            }
            Context context = (Context) composerImpl.consume(localContext);
            boolean inspectionMode = (Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode());
            // The themed context is rebuilt only on the first run or when the context, the dark
            // choice or inspection mode changes; otherwise the remembered one is reused.
            boolean changed = composerImpl.changed(context) | composerImpl.changed(darkTheme) | composerImpl.changed(inspectionMode);
            Object themedContext = composerImpl.rememberedValue();
            if (changed || themedContext == Composer.Companion.getEmpty()) {
                // 32 and 16 are the Configuration night-yes and night-no values and 48 is their
                // mask. Example: choosing dark (32) on a device whose uiMode night bits read 16
                // creates the wrapper; choosing dark on a device already in night mode keeps the
                // plain context.
                int uiMode = darkTheme ? 32 : 16;
                // Wrap the context only when its night mode differs from the chosen one
                if (uiMode != (context.getResources().getConfiguration().uiMode & 48)) {
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.uiMode = uiMode;
                    Resources.Theme baseTheme = context.getTheme();
                    ThemedContextWrapper themedContextWrapper = new ThemedContextWrapper(context, inspectionMode, configuration, baseTheme);
                    themedContextWrapper.applyOverrideConfiguration(configuration);
                    context = themedContextWrapper;
                }
                composerImpl.updateRememberedValue(context);
                themedContext = context;
            }
            // The content runs inside a remembered composable lambda built from an
            // ActivityResultPayload around content, so it sees the themed context, colours,
            // AppTypography.textStyles, dimens and image source provided here.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{localContext.provides((Context) themedContext), LocalAppColors.provides(colors), LocalThemeContext.provides(AppTypography.textStyles), LocalAppDimens.provides(dimens), ContextLocals.LocalImageSource.provides(imageSource)}, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-139643951, true, new ActivityResultPayload(content, 11), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a restart scope, it receives a ComposeLambda carrying settings
        // as resolved above, content and i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeLambda(settings, content, i, 21));
        }
    }
}
