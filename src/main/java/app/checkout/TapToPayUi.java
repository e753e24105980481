/*
 * Supplies the theme and Stripe Terminal Tap to Pay setup for the checkout UI. ThemedContainer
 * picks a light or dark palette from the system setting, changes some Material colours, remembers
 * the result and passes it to ThemeProvider, with the listener and content wrapped in a
 * ThemedContentLambda. buildUxConfiguration creates the Tap to Pay configuration from the same
 * brandColor, with dark mode following the system.
 */
package app.checkout;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.payments.PaymentListener;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import app.theme.ThemeColors;
import app.theme.ThemePalettes;
import app.theme.ThemeProvider;

public abstract class TapToPayUi {
    /**
     * Built once when the class loads and shared by buildUxConfiguration, which turns it into an
     * int through ThemePalettes.argb.
     */
    public static final long brandColor = ColorKt.Color(4278221567L);

    public static final void ThemedContainer(PaymentListener paymentListener, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(-1203340882);
        // Only the listener's change is checked here: 4 if it changed, else 2, OR-ed with the
        // caller's flags.
        int dirty = (composerImpl.changed(paymentListener) ? 4 : 2) | i;
        // Masks the low bit and the listener bits with 0x13 and draws unless they equal 18 exactly
        // or the low bit forces a run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            Object w = composerImpl.rememberedValue();
            if (w == Composer.Companion.getEmpty()) {
                // Derive the palette from the system dark mode once and remember it
                ThemeColors palette = isDark ? ThemePalettes.dark : ThemePalettes.light;
                // ThemeColors.copy and copyColors take zeros plus a trailing mask (255 and 8117)
                // to decide which colours come from the palette and which from the supplied
                // values; dark and light pass different colour values into copyColors.
                w = ThemeColors.copy(palette, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        ThemePalettes.copyColors(palette.materialColors, 0L, isDark ? ColorKt.Color(4286611584L) : ColorKt.Color(4285890447L),
                        isDark ? ColorKt.Color(4293125091L) : ColorKt.Color(4285890447L), ColorKt.Color(4294115328L), 8117), 255);
                composerImpl.updateRememberedValue(w);
            }
            // The content is wrapped with rememberComposableLambda under a fixed key, so the same
            // lambda instance is reused across recompositions.
            ThemeProvider.ProvideTheme((ThemeColors)w, null, CheckoutTheme.settings, null, null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(696781380, true, new ThemedContentLambda(paymentListener, composableLambdaImpl), composerImpl, 54), composerImpl, 12582912, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // The restart lambda holds the same listener and content plus i, so a recomposition
            // can call the container again with the caller's original flags.
            recomposeScopeImpl.updateScope(new ThemedContentLambda(paymentListener, composableLambdaImpl, i));
        }
    }

    /**
     * Builds the configuration each time it is called, with dark mode following the system setting
     * and the primary colour set from brandColor.
     */
    public static final TapToPayUxConfiguration buildUxConfiguration() {
        return new TapToPayUxConfiguration.Builder().darkMode(TapToPayUxConfiguration.DarkMode.SYSTEM).colors(new TapToPayUxConfiguration.ColorScheme.Builder().primary(new TapToPayUxConfiguration.Color.Value(ThemePalettes.argb(brandColor))).build()).build();
    }
}
