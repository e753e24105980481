// Stand-in for React Native's inspector TracingStateListener, which the pinned react-android 0.81.5 lacks.
package com.facebook.react.devsupport.inspector;

public interface TracingStateListener {
    void onStateChanged(TracingState state, boolean isTracing);
}
