package app.payments.flows;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.textinput.ReactTextInputManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The focus listener react-android's ReactTextInputManager installs on a text input (focus and blur
 * events). The app's shrunk copy made it the static ReactTextInputManager.a; react-android 0.81.5
 * keeps the same body private (addEventEmitters$lambda$2), so it is reached here by name.
 */
final class TextInputFocusCalls {
    private TextInputFocusCalls() {
    }

    static void onFocusChange(ThemedReactContext context, ReactEditText editText, View view, boolean hasFocus) {
        try {
            Method listener = ReactTextInputManager.class.getDeclaredMethod("addEventEmitters$lambda$2",
                    ThemedReactContext.class, ReactEditText.class, View.class, boolean.class);
            listener.setAccessible(true);
            listener.invoke(null, context, editText, view, hasFocus);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
