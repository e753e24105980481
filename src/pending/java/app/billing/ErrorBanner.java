package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import spacing.LocalSpacing;

public abstract class ErrorBanner {

    public static final void show(String text, Integer resId, Composer composer, int changed) {
        ComposerImpl impl = composer.h(606920128);
        // With both L calls false and changed 0, dirty is 2 | 16 = 18; masking with 0x13 keeps 18,
        // so the second argument of p is false. With text's call true, 20 & 0x13 = 16 makes it
        // true.
        int dirty = (impl.L(text) ? 4 : 2) | changed | (impl.L(resId) ? 32 : 16);
        if (impl.p(dirty & 1, (dirty & 0x13) != 18)) {
            LocalSpacing.provide(null, null, null, null, null, null, null, ComposableLambdaKt.b(2111695318, new ErrorBannerLambda(resId, text), impl), impl, 12582912, 127);
        } else {
            impl.E();
        }
        RecomposeScopeImpl recomposeScope = impl.W();
        if (recomposeScope != null) {
            // The stored lambda gets the caller's changed, not dirty.
            recomposeScope.d = new ErrorBannerLambda(text, changed, resId);
        }
    }
}
