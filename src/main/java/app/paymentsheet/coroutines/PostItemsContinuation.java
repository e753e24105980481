/*
 * Resumes PaymentElementLauncher.postItems after a suspension. Besides label and result, it
 * carries a request and an item list that postItems can keep here between suspensions.
 */
package app.paymentsheet.coroutines;

import app.data.DelegatingRepository;

import java.util.List;

/** Continuation class of {@link PaymentElementLauncher#postItems}. */
public final class PostItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Together with items, this gives postItems a place to keep its DelegatingRepository across a
     * suspension point.
     */
    public DelegatingRepository request;
    public final PaymentElementLauncher owner;
    public List items;
    public int label;
    public Object result;

    public PostItemsContinuation(PaymentElementLauncher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so postItems reads its saved state from this object.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.postItems(null, null, null, this);
        // The suspend marker is returned unchanged; anything else passes through bh.l_2.box.
        return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : bh.l_2.box(r);
    }
}
