/*
 * Continuation that stores its resume value, sets the top bit of label and calls the use case's
 * call method with itself, returning the suspend marker unchanged and wrapping any other result in
 * l_2.
 */
package app.coroutine;

import usecase.CardSubmitUseCase;

import bh.l_2;

import ih.c_2;

public final class SuspendCallContinuation extends c_2 {
    public Object result;
    public int label;

    public final CardSubmitUseCase body;

    public SuspendCallContinuation(final CardSubmitUseCase useCase, c_2 continuation) {
        super(continuation);
        this.body = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        obj = body.call(null, null, SuspendCallContinuation.this);
        return obj != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? new l_2(obj) : obj;
    }
}
