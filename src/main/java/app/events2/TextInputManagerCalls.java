package app.events2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.textinput.ReactTextInputManager;

import java.lang.reflect.Method;

/**
 * The editor-action listener react-android's ReactTextInputManager installs on a text input. The
 * app's shrunk copy made it the static member ReactTextInputManager.b; react-android 0.81.5 keeps
 * the same body private (addEventEmitters$lambda$3), so it is reached here by name.
 */
final class TextInputManagerCalls {
    private TextInputManagerCalls() {
    }

    static boolean onEditorAction(ReactEditText editText, ThemedReactContext context, TextView textView, int actionId, KeyEvent keyEvent) {
        try {
            Method listener = ReactTextInputManager.class.getDeclaredMethod("addEventEmitters$lambda$3",
                    ReactEditText.class, ThemedReactContext.class, TextView.class, int.class, KeyEvent.class);
            listener.setAccessible(true);
            return (Boolean) listener.invoke(null, editText, context, textView, actionId, keyEvent);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
