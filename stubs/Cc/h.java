// Stands in for the Play Integrity client's instance provider (minified name; not served): hands
// out the context it was made with. Plain.
package Cc;

import android.content.Context;

public final class h {
    public final Context a;

    public h(Context context) {
        this.a = context;
    }
}
