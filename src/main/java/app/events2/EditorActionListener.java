/*
 * Editor-action listener that passes each action's TextView, action id and key event to one of two
 * handlers picked by mode, returning that handler's result as the consumed flag.
 */
package app.events2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.textinput.ReactTextInputManager;

import yads.fs5;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final View view;
    public final Object target;

    public EditorActionListener(View view, int mode, Object target) {
        this.mode = mode;
        this.view = view;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The casts rely on the constructor pairing: mode 0 needs a FocusableView and a
        // ThemedReactContext, any other mode an fs5 and an EditText; a mismatch throws
        // ClassCastException on the first action.
        switch (this.mode) {
            case 0:
                return TextInputManagerCalls.onEditorAction((FocusableView) this.view, (ThemedReactContext) this.target, textView, actionId, keyEvent);
            default:
                return fs5.a((fs5) this.view, (EditText) this.target, textView, actionId, keyEvent);
        }
    }
}
