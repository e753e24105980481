/*
 * Setter contract for screen-level status bar and navigation bar translucency, edge-to-edge and
 * enabled flags. It also declares synchronizeFocusedInputLayout, which takes only the view and no
 * value.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ScreenPropsSetter extends ViewManagerWithGeneratedInterface {
  void setStatusBarTranslucent(View view, boolean statusBarTranslucent);

  void setNavigationBarTranslucent(View view, boolean navigationBarTranslucent);

  void setPreserveEdgeToEdge(View view, boolean preserveEdgeToEdge);

  void setEnabled(View view, boolean enabled);

  void synchronizeFocusedInputLayout(View view);
}
