/*
 * Stand-in for react-native-screens' screen container view (npm only), under the minified name the
 * app calls: a plain view group; k() marks it as laid out (p_2).
 */
package Pc;

import android.content.Context;
import android.widget.FrameLayout;

public class J_2 extends FrameLayout {
    public boolean p_2;

    public J_2(Context context) {
        super(context);
    }

    public void k() {
        p_2 = true;
    }
}
