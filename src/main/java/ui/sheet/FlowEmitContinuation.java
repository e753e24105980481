/*
 * Resumes a suspended emit on a CollectorWrapper. invokeSuspend stores the resumed result, sets
 * the sign bit of label while keeping its lower bits, and then calls flow.emit(null, this) again
 * with this same continuation.
 */
package ui.sheet;

import app.compose.CollectorWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorWrapper flow;

    public FlowEmitContinuation(CollectorWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
