/*
 * Continuation object for StripeFlowCollector.emit. When the coroutine resumes, invokeSuspend
 * records the result and re-enters emit with this object so it can continue where it suspended.
 */
package app.shoppay.messaging;

import app.dispatch4.StripeFlowCollector;

import java.util.List;

import kotlin.coroutines.Continuation;

import streams.StreamItem;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public List items;

    public StreamItem item;

    public Throwable error;

    public int stage;

    public final StripeFlowCollector collector;

    public EmitContinuation(StripeFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting the sign bit of label tells emit this is
        // a resumption and not a fresh call. emit then reads its state from this object, which is
        // why the first argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
