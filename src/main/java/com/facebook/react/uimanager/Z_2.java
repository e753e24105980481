package com.facebook.react.uimanager;

import java.util.Map;

/** The default event types: a the bubbling ones, b the direct ones, as UIManagerModuleConstants holds them. */
public final class Z_2 {
    private Z_2() {}

    public static final Map<String, Object> a = UIManagerModuleConstants.bubblingEventTypeConstants;
    public static final Map<String, Object> b = UIManagerModuleConstants.directEventTypeConstants;
}
