// Stand-in for react-native-gesture-handler's Button view manager (npm-only, not served): a plain
// React view group under the name the JS side looks up; it handles no gestures.
package com.swmansion.gesturehandler.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

public class RNGestureHandlerButtonViewManager extends ViewGroupManager<ReactViewGroup> {
    @Override
    public String getName() {
        return "RNGestureHandlerButton";
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext context) {
        return new ReactViewGroup(context);
    }
}
