package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/** A source with a state flow and a suspending request (EmptyFlowSource is the first commit's one). */
public interface FlowSource {
    StateFlow state();

    Object request(FlowRequest request, Continuation continuation);
}
