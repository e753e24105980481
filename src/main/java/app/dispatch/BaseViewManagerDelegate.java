package app.dispatch;

import com.facebook.react.uimanager.BaseViewManager;

/**
 * React Native's BaseViewManagerDelegate under the name the app's delegates extend, keeping the
 * view manager under the name they read.
 */
public abstract class BaseViewManagerDelegate extends com.facebook.react.uimanager.BaseViewManagerDelegate {
    protected final BaseViewManager viewManager;

    public BaseViewManagerDelegate(BaseViewManager viewManager) {
        super(viewManager);
        this.viewManager = viewManager;
    }
}
