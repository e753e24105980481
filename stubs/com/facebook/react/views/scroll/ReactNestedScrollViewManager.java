// Stand-in for React Native's nested scroll view manager, which the pinned react-android 0.81.5
// lacks: the plain scroll view manager.
package com.facebook.react.views.scroll;

public class ReactNestedScrollViewManager extends ReactScrollViewManager {
}
