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
    public static final long brandColor = ColorKt.c(4278221567L);

    public static final void ThemedContainer(PaymentListener paymentListener, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(-1203340882);
        // The first term is 4 if L accepts paymentListener and 2 otherwise, ORed with i. With i =
        // 0 that gives 4 or 2.
        int dirty = (composerImpl.L(paymentListener) ? 4 : 2) | i;
        // The second test is false only when bits 0x10 and 0x02 are set and 0x01 is clear, e.g.
        // dirty = 18.
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDark = DarkThemeKt.a(composerImpl);
            Object w = composerImpl.w();
            // The palette is built only inside this branch. A later change of isDark gives no new
            // palette unless w again equals Composer.Companion.a.
            if (w == Composer.Companion.a) {
                // Derive the palette from the system dark mode once and remember it
                ThemeColors palette = isDark ? ThemePalettes.dark : ThemePalettes.light;
                w = ThemeColors.copy(palette, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        Colors.a(palette.materialColors, 0L, isDark ? ColorKt.c(4286611584L) : ColorKt.c(4285890447L),
                        isDark ? ColorKt.c(4293125091L) : ColorKt.c(4285890447L), ColorKt.c(4294115328L), 8117), 255);
                composerImpl.q(w);
            }
            ThemeProvider.ProvideTheme((ThemeColors)w, null, CheckoutTheme.settings, null, null, null, null, ComposableLambdaKt.b(696781380, new ThemedContentLambda(paymentListener, composableLambdaImpl), composerImpl), composerImpl, 12582912, 122);
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.W();
        if (recomposeScopeImpl != null) {
            // Restarts with the incoming i, not dirty.
            recomposeScopeImpl.d = new ThemedContentLambda(paymentListener, composableLambdaImpl, i);
        }
    }

    /**
     * Dark mode follows the system setting, and only the primary color is set, taken from
     * brandColor.
     */
    public static final TapToPayUxConfiguration buildUxConfiguration() {
        return new TapToPayUxConfiguration.Builder().darkMode(TapToPayUxConfiguration.DarkMode.SYSTEM).colors(new TapToPayUxConfiguration.ColorScheme.Builder().primary(new TapToPayUxConfiguration.Color.Value(ColorKt.h(brandColor))).build()).build();
    }
}
