package com.facebook.react.uimanager;

import android.content.Context;

/** React Native's surface lookup, under the name the shrinker gave it. */
public final class W_2 {
    private W_2() {
    }

    /** The id of the surface a view's context belongs to. */
    public static int i(Context context) {
        return UIManagerHelper.getSurfaceId(context);
    }
}
