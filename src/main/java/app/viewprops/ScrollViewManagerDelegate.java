/*
 * Routes keyboardShouldPersistTaps to a view manager that implements KeyboardPersistTapsProps.
 * Every other prop goes to the base delegate.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

public final class ScrollViewManagerDelegate
    extends app.dispatch.BaseViewManagerDelegate {
  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // A null value becomes false. A non-null value must be a Boolean, or the unboxing cast
      // throws. The view manager must also implement KeyboardPersistTapsProps, or the cast to that
      // interface fails.
      case "keyboardShouldPersistTaps":
        ((KeyboardPersistTapsProps) viewManager)
            .setKeyboardShouldPersistTaps(
                view, value == null ? false : (boolean) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }

  public ScrollViewManagerDelegate(
      BaseViewManager viewManager) {
    super(viewManager);
  }
}
