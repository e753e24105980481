/*
 * Resumes a suspended CollectorWrapper.emit: invokeSuspend keeps the resumed value in result, sets
 * the sign bit of label, and calls emit again with null and this continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final app.compose.CollectorWrapper collector;
    public int label;

    public EmitContinuation(app.compose.CollectorWrapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = (Object) obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
