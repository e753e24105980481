/*
 * Stand-in for react-native-screens' screen view (npm only), under the minified name the app
 * calls: a plain view group holding its fragment and its transition flags.
 */
package rd;

import android.content.Context;
import android.widget.FrameLayout;

import Pc.N_2;

public class c_2 extends FrameLayout {
    public N_2 fragment;
    public boolean blockFrameworkTransitionFinalization;
    public boolean needsTransitionFinalization;

    public c_2(Context context) {
        super(context);
    }
}
