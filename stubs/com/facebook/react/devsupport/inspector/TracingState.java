// Stands in for React Native's tracing state enum, newer than the served react-android 0.81.5; the states callers name.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
    ENABLED_IN_BACKGROUND_MODE,
    ENABLED_IN_CDP_MODE,
    DISABLED,
}
