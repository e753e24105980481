/*
 * Setter contract for a view's render state given as an int, its initial hidden flag and whether
 * clipped subviews are removed.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ViewRenderProps extends ViewManagerWithGeneratedInterface {
  void setRenderState(View view, int renderState);

  void setInitialHidden(View view, boolean initialHidden);

  void setRemoveClippedSubviews(View view, boolean removeClippedSubviews);
}
