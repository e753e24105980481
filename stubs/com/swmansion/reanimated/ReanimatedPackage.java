// Stands in for react-native-reanimated's package (npm only): the module map its info provider hands on; plain.
package com.swmansion.reanimated;

import java.util.Map;

public class ReanimatedPackage {
    /** The module infos the package's provider returns: the given map. */
    public static Map a(Map map) {
        return map;
    }
}
