// Stands in for an ad SDK's text field view (minified name; no registry here serves the SDK). Plain:
// it handles no editor action.
package yads;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class fs5 extends View {
    public fs5(Context context) {
        super(context);
    }

    public static boolean a(fs5 view, EditText editText, TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }
}
