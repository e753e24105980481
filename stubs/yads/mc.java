// Stands in for the Yandex ad SDK's inset handler of this name (not served here); plain: hands the insets on.
package yads;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class mc {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
