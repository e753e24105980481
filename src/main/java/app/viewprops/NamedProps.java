/*
 * Setter contract for a single string name prop on a view.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface NamedProps extends ViewManagerWithGeneratedInterface {
  void setName(View view, String name);
}
