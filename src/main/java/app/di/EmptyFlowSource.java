package app.di;

import app.dispatch4.FlowBuilders;
import app.flow.FlowRequest;
import app.flow.FlowSource;

import kotlin.coroutines.Continuation;

/**
 * The state is one shared flow that stays at false. request returns null right away and never
 * suspends.
 */
public final class EmptyFlowSource implements FlowSource {
    public static final EmptyFlowSource instance = new EmptyFlowSource();
    public static final Qi.Z_2 flow = FlowBuilders.stateFlowOf(Boolean.FALSE);

    @Override
    public final Qi.m0_2 state() {
        return flow;
    }

    @Override
    public final Object request(FlowRequest request, Continuation continuation) {
        return null;
    }
}
