/*
 * Saved resume point for ActivityHolder.requestToken: after storing the resumed value and setting
 * the flag, it re-enters requestToken with itself.
 */
package integrity;

import bh.l_2;

public final class RequestTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * requester, listener, state and attempt are never read here; holding them on this object
     * keeps them alive while requestToken is suspended.
     */
    public ActivityHolder requester;
    public kotlinx.coroutines.sync.Mutex listener;
    public int state;
    public int attempt;
    public Object result;
    public int suspendFlags;
    public final ActivityHolder owner;

    public RequestTokenContinuation(ActivityHolder activityHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = activityHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.suspendFlags |= 0x80000000;
        Object result = this.owner.requestToken(this);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : l_2.box(result);
    }
}
