/*
 * Suspension frame for ContextFlowCollector.emit that keeps the collector, flags, label and
 * result. On resume it records the result, sets label's sign bit, and calls emit again with a null
 * value and this frame.
 */
package app.flow;

import continuations.SuspendContinuation;

import kotlin.coroutines.Continuation;

import streams.ValueCollector;

public final class CollectContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public ValueCollector collector;
    public int flags;
    public final ContextFlowCollector owner;

    public CollectContinuation(ContextFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
