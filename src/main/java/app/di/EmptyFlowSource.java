/*
 * A FlowSource that never changes state and ignores requests.
 */
package app.di;

import app.flow.FlowRequest;
import app.flow.FlowSource;

import kotlin.coroutines.Continuation;

public final class EmptyFlowSource implements FlowSource {
    public static final EmptyFlowSource instance = new EmptyFlowSource();
    /**
     * A static flow shared by every use of the singleton. It starts at FALSE, and nothing in this
     * class writes to it.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public final kotlinx.coroutines.flow.StateFlow state() {
        return flow;
    }

    @Override
    public final Object request(FlowRequest request, Continuation continuation) {
        // Returns null at once, without suspending and without touching the request or the
        // continuation.
        return null;
    }
}
