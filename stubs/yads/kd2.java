// Stands in for the Yandex ad SDK's inset handlers of this name (not served here); plain: hand the insets on.
package yads;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class kd2 {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static WindowInsetsCompat c(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
