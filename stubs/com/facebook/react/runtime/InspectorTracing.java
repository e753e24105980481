// Stand-in for the tracing-state callback of React Native's ReactHostInspectorTarget, which the
// pinned react-android 0.81.5 lacks: no host is traced here, so it does nothing.
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.TracingState;

public final class InspectorTracing {
    private InspectorTracing() {}

    public static void b(ReactHostImpl host, TracingState state, boolean isTracing) {
    }
}
