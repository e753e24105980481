// Stands in for react-native-worklets' package (npm only): the module map its info provider hands on; plain.
package com.swmansion.worklets;

import java.util.Map;

public class WorkletsPackage {
    /** The module infos the package's provider returns: the given map. */
    public static Map a(Map map) {
        return map;
    }
}
