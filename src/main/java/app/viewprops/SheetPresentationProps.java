/*
 * Setter contract for a sheet view. It covers the open state, detents given as an array, indices
 * for the initial and largest undimmed detent, flags for native dismissal, grabber and scroll
 * expansion, the corner radius and a container background color.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SheetPresentationProps extends ViewManagerWithGeneratedInterface {
  void setIsOpen(View view, boolean isOpen);

  void setDetents(View view, ReadableArray detents);

  /**
   * Both detent indices are plain ints with no link to the detents array here, so a setter that
   * indexes that array must check the range itself.
   */
  void setInitialDetentIndex(View view, int initialDetentIndex);

  void setLargestUndimmedDetentIndex(View view, int largestUndimmedDetentIndex);

  void setPreventNativeDismiss(View view, boolean preventNativeDismiss);

  void setPrefersGrabberVisible(View view, boolean prefersGrabberVisible);

  void setPrefersScrollingExpandsWhenScrolledToEdge(View view, boolean prefersScrollingExpandsWhenScrolledToEdge);

  void setPreferredCornerRadius(View view, float preferredCornerRadius);

  /**
   * The color is a boxed Integer, so the setter can receive null.
   */
  void setNativeContainerBackgroundColor(View view, Integer nativeContainerBackgroundColor);
}
