package com.facebook.react.uimanager;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.common.UIManagerType;
import com.facebook.react.uimanager.events.EventDispatcher;

/** React Native's surface lookup, under the name the shrinker gave it. */
public final class W_2 {
    private W_2() {
    }

    /** The id of the surface a view's context belongs to. */
    public static int i(Context context) {
        return UIManagerHelper.getSurfaceId(context);
    }

    /** The React context a view was created in. */
    public static ReactContext h(View view) {
        return UIManagerHelper.getReactContext(view);
    }

    /** The event dispatcher of a context's (Fabric) UI manager, or null without one. */
    public static EventDispatcher f(ReactContext context) {
        return UIManagerHelper.getEventDispatcher(context, UIManagerType.FABRIC);
    }

    /** The event dispatcher of a context's UI manager: Fabric's, else the legacy one's. */
    public static EventDispatcher g(ReactContext context) {
        EventDispatcher dispatcher = UIManagerHelper.getEventDispatcher(context, UIManagerType.FABRIC);
        return dispatcher != null ? dispatcher : UIManagerHelper.getEventDispatcher(context, UIManagerType.LEGACY);
    }
}
