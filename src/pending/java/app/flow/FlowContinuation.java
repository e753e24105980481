/*
 * Suspension frame for the static ChallengeViewSuccess.run, with no owner. Resuming stores the
 * result, sets label's sign bit, and re-enters run with null arguments and this frame.
 */
package app.flow;

import continuations.SuspendContinuation;

import kotlin.coroutines.Continuation;

import resources.ClosableList;

public final class FlowContinuation extends SuspendContinuation {
    public ClosableList job;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChallengeViewSuccess.run(null, null, null, this);
    }

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }
}
