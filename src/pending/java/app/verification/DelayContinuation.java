/*
 * Resumes a suspending call to AnalyticsUtils.runDelayed. On resume it stores the result, sets the
 * sign bit of label and calls runDelayed again with this object, passing a suspension marker back
 * unchanged and wrapping any other outcome in a new l_2.
 */
package app.verification;

import analytics.AnalyticsUtils;

import app.provider.ValueSupplier;

import bh.l_2;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ih.c_2 {
    public ValueSupplier source;
    public Object result;
    public int label;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AnalyticsUtils.runDelayed(null, 0L, null, this);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
