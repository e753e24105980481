// Stands in for androidx.viewbinding:viewbinding's ViewBinding (the artifact is not served here):
// a generated binding hands out its layout's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
