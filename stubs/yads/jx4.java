// Stands in for the Yandex ad SDK's display helper (not served); plain: it gives the window
// manager's display and measures nothing else.
package yads;

import android.view.WindowManager;

public final class jx4 {
    private jx4() {
    }

    public static Object a(WindowManager windowManager) {
        return windowManager.getDefaultDisplay();
    }
}
