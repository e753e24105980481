/*
 * Delegate with no props of its own, so every prop goes straight to the base delegate.
 */
package app.viewprops;

import com.facebook.react.uimanager.BaseViewManager;

public final class PlainViewManagerDelegate
    extends app.dispatch.BaseViewManagerDelegate {
  public PlainViewManagerDelegate(
      BaseViewManager viewManager) {
    super(viewManager);
  }
}
