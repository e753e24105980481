/*
 * Setter contract for one boolean prop, unstable_forceActive, on a view.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ForceActiveProps extends ViewManagerWithGeneratedInterface {
  void setUnstable_forceActive(View view, boolean unstable_forceActive);
}
