// Stands in for react-native-reanimated's native proxy (npm only): the props it was last asked to
// apply to each view tag; plain.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JavaOnlyMap;
import java.util.HashMap;
import java.util.Map;

public class NativeProxy {
    public final Map<Integer, JavaOnlyMap> props = new HashMap<>();

    /** Applies props to the view with the tag: records them. */
    public static Object d(NativeProxy proxy, Integer tag, JavaOnlyMap props) {
        proxy.props.put(tag, props);
        return kotlin.Unit.INSTANCE;
    }
}
