/*
 * Saved resume point for ActivityHolder.prepare: resuming stores the incoming value in result,
 * sets the flag and calls prepare again with itself.
 */
package integrity;

import bh.l_2;

public final class PrepareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * requester and attempt are not read here; because they are fields, they survive a suspension
     * between calls to prepare.
     */
    public ActivityHolder requester;
    public int attempt;
    public Object result;
    public final ActivityHolder owner;
    public int suspendFlags;

    public PrepareContinuation(ActivityHolder activityHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = activityHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.suspendFlags |= 0x80000000;
        Object result = this.owner.prepare(this);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : l_2.box(result);
    }
}
