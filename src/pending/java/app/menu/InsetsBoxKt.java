package app.menu;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import app.theme.InsetsBoxRecomposer;

public abstract class InsetsBoxKt {
    public static final void InsetsBox(Modifier modifier, Dp dp, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(1354851612);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.L(modifier) ? 4 : 2;
        }
        // The dp slot is always marked 16. Then dirty & 19 equals 18 only when the modifier bits
        // are 2 and bit 1 is clear, as in 16 | 2.
        dirty |= 16;
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.v0();
            // The caller's dp is replaced here whenever bit 1 of changed is clear or
            // composerImpl.c0() returns true. It is either the window width or null.
            if ((changed & 1) == 0 || composerImpl.c0()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion.c;
                }

                // The size dimension comes from the local window size, when one is provided
                DpSize size = (DpSize) composerImpl.k(WindowSizeLocals.LocalWindowSize);
                // A missing window size gives a null dp, which falls through to the plain
                // Modifier.Companion.c below.
                if (size != null) {
                    float width = DpSize.a(size.a);
                    dp = new Dp(width);
                } else {
                    dp = null;
                }
            } else {
                composerImpl.E();
            }
            composerImpl.V();

            Modifier sized;
            // dp.c goes in as the first size, with 0.0f and flag 2 for the second. A null dp or a
            // null result both fall back to Modifier.Companion.c.
            if (dp == null || (sized = SizeKt.g(Modifier.Companion.c, dp.c, 0.0f, 2)) == null) {
                sized = Modifier.Companion.c;
            }

            // Full-width padded box with the spinner centered inside it
            Modifier padded = WindowInsetsPadding_androidKt.b(PaddingKt.h(SizeKt.d(modifier.g1(sized), 1.0f), 0.0f, 64, 1),
                    InspectableValueKt.a(), new androidx.compose.foundation.layout.i_2(6));
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap map = composerImpl.P();
            Modifier materialized = ComposedModifierKt.d(composerImpl, padded);
            ComposeUiNode.W8.getClass();
            sh.a_2 constructor = ComposeUiNode.Companion.b;
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.z(constructor);
            } else {
                composerImpl.o();
            }
            Updater.c(composerImpl, policy, ComposeUiNode.Companion.f);
            Updater.c(composerImpl, map, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composerImpl, ComposeUiNode.Companion.h);
            Updater.c(composerImpl, materialized, ComposeUiNode.Companion.d);
            // bitfield 6 marks the modifier as given. defaults 14 is 2 | 4 | 8, so Spinner fills
            // in color, trackColor and strokeWidth itself.
            SpinnerKt.Spinner(SizeKt.l(Modifier.Companion.c, 48), 0L, 0L, 0.0f, composerImpl, 6, 14);
            composerImpl.U(true);
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            // Captures dp as recomputed above, not the value the caller passed.
            scope.d = new InsetsBoxRecomposer(changed, defaults, 1, modifier, dp);
        }
    }
}
