/*
 * Setter contract a view manager implements so the appearance delegate can hand it the appearance
 * and configuration props as untyped Dynamic values.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface AppearanceProps extends ViewManagerWithGeneratedInterface {
  void setAppearance(View view, Dynamic appearance);

  void setConfiguration(View view, Dynamic configuration);
}
