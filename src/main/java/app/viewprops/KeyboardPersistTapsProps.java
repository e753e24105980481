/*
 * Setter contract the scroll delegate casts its view manager to when it routes
 * keyboardShouldPersistTaps.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface KeyboardPersistTapsProps extends ViewManagerWithGeneratedInterface {
  void setKeyboardShouldPersistTaps(View view, boolean keyboardShouldPersistTaps);
}
