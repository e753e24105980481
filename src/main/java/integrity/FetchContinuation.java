/*
 * Saved resume point for ActivityHolder.fetch: when resumed, it records the result, sets its flag
 * and re-enters fetch with itself as the continuation.
 */
package integrity;

import bh.l_2;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final ActivityHolder owner;

    public FetchContinuation(ActivityHolder activityHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = activityHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.suspendFlags |= 0x80000000;
        Object result = this.owner.fetch(this);

        // A suspension marker is passed back unchanged; any other value goes through l_2.box.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : l_2.box(result);
    }
}
