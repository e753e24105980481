// Stand-in for React Native's inspector TracingState, which the pinned react-android 0.81.5 lacks.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
    DISABLED,
    ENABLEDINBACKGROUNDMODE,
    ENABLEDINCDPMODE
}
