// Stands in for a react-native-screens header item (npm only): o0 is its own click listener, p0 the
// action run after every click.
package Pc;

import android.view.View;

public class a_2 {
    public View.OnClickListener o0;
    public Action p0;

    public a_2(View.OnClickListener o0, Action p0) {
        this.o0 = o0;
        this.p0 = p0;
    }

    public interface Action {
        void a();
    }
}
