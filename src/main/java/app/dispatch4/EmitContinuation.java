/*
 * Holds the suspended state of a StripeFlowCollector.emit call, keeping the resumed result and a
 * label, and re-enters emit when resumed.
 */
package app.dispatch4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final StripeFlowCollector collector;

    public EmitContinuation(StripeFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets emit tell this resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
