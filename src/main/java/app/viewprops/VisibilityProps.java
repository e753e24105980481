/*
 * Setter contract the visibility delegate casts its view manager to when it routes the visible
 * prop.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface VisibilityProps extends ViewManagerWithGeneratedInterface {
  void setVisible(View view, boolean visible);
}
