package app.events2;

import android.content.Context;

import com.facebook.react.views.textinput.ReactEditText;

/** React Native's text input view (ReactEditText) under the name the app's callers use. */
public class FocusableView extends ReactEditText {
    public FocusableView(Context context) {
        super(context);
    }

    /** Focuses the input the way a focus request from JavaScript does. */
    public void focusInput() {
        requestFocusFromJS();
    }
}
