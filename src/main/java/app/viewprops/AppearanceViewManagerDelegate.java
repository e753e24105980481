/*
 * Routes the appearance and configuration props to a view manager that implements AppearanceProps,
 * wrapping each raw value in a DynamicFromObject so the setter can check its runtime type. Every
 * other prop name falls through to the base delegate's setProperty.
 */
package app.viewprops;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;

public final class AppearanceViewManagerDelegate
    extends app.dispatch.BaseViewManagerDelegate {
  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // The cast requires the wrapped view manager to implement AppearanceProps; if it does not, a
      // ClassCastException is thrown here.
      case "appearance":
        ((AppearanceProps) viewManager)
            .setAppearance(view, new DynamicFromObject(value));
        break;
      case "configuration":
        ((AppearanceProps) viewManager)
            .setConfiguration(view, new DynamicFromObject(value));
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }

  public AppearanceViewManagerDelegate(
      BaseViewManager viewManager) {
    super(viewManager);
  }
}
