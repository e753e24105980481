/*
 * Resumes PaymentElementLauncher.complete after a suspension. invokeSuspend stores the resumed
 * value in result, flags label, and re-enters complete with this object as its continuation.
 */
package app.paymentsheet.coroutines;

/** Continuation class of {@link PaymentElementLauncher#complete}. */
public final class CompleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PaymentElementLauncher owner;
    public int label;
    public Object result;

    public CompleteContinuation(PaymentElementLauncher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin resume marker that tells complete this call is a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.complete(null, null,
                null, this);
        // The suspend marker is returned as is; any other result passes through bh.l_2.box.
        return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : bh.l_2.box(r);
    }
}
