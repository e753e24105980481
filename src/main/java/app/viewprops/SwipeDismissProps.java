/*
 * Setter contract for swipe-to-dismiss props: an enable flag, an offset as a double, a
 * show-on-swipe-up flag, an interpolator named by a string and the native ID of a text input.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SwipeDismissProps extends ViewManagerWithGeneratedInterface {
  void setEnableSwipeToDismiss(View view, boolean enableSwipeToDismiss);

  void setOffset(View view, double offset);

  void setShowOnSwipeUp(View view, boolean showOnSwipeUp);

  void setInterpolator(View view, String interpolator);

  void setTextInputNativeID(View view, String textInputNativeID);
}
