/*
 * Holds an OnBackPressedDispatcher in field a and exposes it as an OnBackCompletedFallback.
 */
package androidx.activity;

import androidx.navigationevent.OnBackCompletedFallback;

public final class j implements OnBackCompletedFallback {
    public final OnBackPressedDispatcher a;

    public j(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
    }
}
