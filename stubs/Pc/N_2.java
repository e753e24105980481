/*
 * Stand-in for react-native-screens' screen fragment (npm only), under the minified name the app
 * calls: it holds its screen view (s), the view it shows (set when laid out in a container) and
 * its container state (p()); o(ended) only notes the last view-animation step it was told of.
 * As a form sheet: its sheet delegate (u), whose f() gives the content height when known.
 */
package Pc;

import android.view.View;

import androidx.fragment.app.Fragment;

import rd.c_2;

public class N_2 extends Fragment {
    public c_2 s;
    public final Pc.s state = new Pc.s();
    /** null before any step; false at an animation's start, true at its end. */
    public Boolean animationEnded;

    /** The view this fragment shows; null until set. */
    public View contentView;

    public SheetDelegate u;

    public static class SheetDelegate {
        public Float contentHeight;

        public Float f() {
            return contentHeight;
        }
    }

    public N_2(c_2 screen) {
        this.s = screen;
    }

    @Override
    public View getView() {
        return contentView;
    }

    public void o(boolean ended) {
        animationEnded = ended;
    }

    public Pc.s p() {
        return state;
    }
}
