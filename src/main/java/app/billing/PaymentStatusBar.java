package app.billing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The sheet's top bar, in the argument order its Java callers use. */
public final class PaymentStatusBar {
    private PaymentStatusBar() {
    }

    public static void show(float elevation, int changed, PaymentStatus status, Composer composer,
            Function0 onNavigationIconPressed, boolean canNavigateBack, boolean isEnabled) {
        // The Kotlin parameters stand in another order, so the caller's change bits can't be reused.
        StatusTopBarKt.StatusTopBar(status, canNavigateBack, isEnabled, elevation, onNavigationIconPressed, composer, 0);
    }
}
