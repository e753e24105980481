/*
 * Resumes a suspending uh.a_2.v call. It stores the result, sets the sign bit of label, calls
 * again with this object, and wraps any outcome that is not the suspension marker in l_2.
 */
package app.verification;

import bh.l_2;

import kotlin.coroutines.Continuation;

public final class VerificationContinuation extends ih.c_2 {
    public Object result;
    public int label;

    public VerificationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = uh.a_2.v(null, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
