// Stands in for androidx.core:core-splashscreen's view provider (not served here): holds the splash view
// laid over the activity's content and removes it.
package androidx.core.splashscreen;

import android.view.View;
import android.view.ViewGroup;

public class SplashScreenViewProvider {
    private final View view;

    public SplashScreenViewProvider(View view) {
        this.view = view;
    }

    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
