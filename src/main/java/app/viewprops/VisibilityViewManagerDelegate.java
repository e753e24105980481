/*
 * Routes the visible prop to a view manager that implements VisibilityProps. Every other prop name
 * goes to the base delegate.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

public final class VisibilityViewManagerDelegate
    extends app.dispatch.BaseViewManagerDelegate {
  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // A null value becomes false. A non-null value must be a Boolean, or the unboxing cast
      // throws, and the view manager must implement VisibilityProps for the interface cast to
      // succeed.
      case "visible":
        ((VisibilityProps) viewManager)
            .setVisible(view, value == null ? false : (boolean) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }

  public VisibilityViewManagerDelegate(
      BaseViewManager viewManager) {
    super(viewManager);
  }
}
