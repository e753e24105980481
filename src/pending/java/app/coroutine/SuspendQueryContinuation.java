/*
 * Continuation for the use case's query method: on resume it stores the value, sets the top bit of
 * label and calls query with itself, returning the suspend marker unchanged and wrapping any other
 * result in l_2.
 */
package app.coroutine;

import app.payments.ProcessingState;

import statemodel.FlowState;

import usecase.CardSubmitUseCase;

import bh.l_2;

import ih.c_2;

public final class SuspendQueryContinuation extends c_2 {
    /**
     * stateParam and stateFlow are public fields that invokeSuspend leaves untouched.
     */
    public ProcessingState stateParam;
    public FlowState stateFlow;
    public Object result;
    public int label;

    public final CardSubmitUseCase body;

    public SuspendQueryContinuation(final CardSubmitUseCase useCase, c_2 continuation) {
        super(continuation);
        this.body = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = body.query(null, null, SuspendQueryContinuation.this);
        return obj != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? new l_2(obj) : obj;
    }
}
