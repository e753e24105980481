/*
 * Resumes PaymentElementLauncher.resolve after a suspension. The resumed value goes into result,
 * and resolve is re-entered with this object as its third argument.
 */
package app.paymentsheet.coroutines;

/** Continuation class of {@link PaymentElementLauncher#resolve}. */
public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PaymentElementLauncher owner;
    public int label;
    public Object result;

    public ResolveContinuation(PaymentElementLauncher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.resolve(null, null, this);
        // The suspend marker is returned as is; other results go through bh.l_2.box.
        return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : bh.l_2.box(r);
    }
}
