// Stands in for react-native-worklets' package (npm only): the module map its info provider hands on, and a
// React package with no native modules and no view managers; plain.
package com.swmansion.worklets;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WorkletsPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    /** The module infos the package's provider returns: the given map. */
    public static Map a(Map map) {
        return map;
    }
}
