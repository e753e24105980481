// Stand-in for the ad SDK's touch animation helper pq5 (not served): plays nothing, consumes no touch.
package yads;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

public final class pq5 {
    private pq5() {}

    public static Object a(Animation pressed, Animation released, View view, MotionEvent event) {
        return Boolean.FALSE;
    }
}
