// Stand-in for React Native's virtual view manager, which the pinned react-android 0.81.5 lacks:
// the plain view manager.
package com.facebook.react.views.virtual.view;

import com.facebook.react.views.view.ReactViewManager;

public class ReactVirtualViewManager extends ReactViewManager {
}
