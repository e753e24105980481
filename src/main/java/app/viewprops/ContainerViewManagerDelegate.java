/*
 * Delegate that adds no props of its own, so every prop set through it goes to the base delegate
 * unchanged.
 */
package app.viewprops;

import com.facebook.react.uimanager.BaseViewManager;

public final class ContainerViewManagerDelegate
    extends app.dispatch.BaseViewManagerDelegate {
  public ContainerViewManagerDelegate(
      BaseViewManager viewManager) {
    super(viewManager);
  }
}
