/*
 * Resumes PaymentElementLauncher.sendItems after a suspension. It also carries an item list and a
 * request that sendItems can keep here between suspensions.
 */
package app.paymentsheet.coroutines;

import app.data.DelegatingRepository;

import java.util.List;

/** Continuation class of {@link PaymentElementLauncher#sendItems}. */
public final class SendItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Together with request, this lets sendItems hold its inputs across a suspension point.
     */
    public List items;
    public DelegatingRepository request;
    public final PaymentElementLauncher owner;
    public int label;
    public Object result;

    public SendItemsContinuation(PaymentElementLauncher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so sendItems continues from the state held here.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.sendItems(null, null, null, this);
        // The suspend marker is returned unchanged; anything else passes through bh.l_2.box.
        return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : bh.l_2.box(r);
    }
}
