// Stand-in for the ad SDK's gesture touch listener rs (not served): consumes no touch.
package yads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class rs {
    private rs() {}

    public static Object a(Function2<?, ?, ?> onTouch, GestureDetector detector, View view, MotionEvent event) {
        return Boolean.FALSE;
    }
}
