package integrity;

import bh.l_2;

/**
 * invokeSuspend re-enters owner.requestToken with this object, whose fields carry its locals
 * across calls.
 */
public final class RequestTokenContinuation extends ih.c_2 {
    public ActivityHolder requester;
    public Wi.a_2 listener;
    public int state;
    public int attempt;
    public Object result;
    public int suspendFlags;
    public final ActivityHolder owner;

    public RequestTokenContinuation(ActivityHolder activityHolder, ih.c_2 continuation) {
        super(continuation);
        this.owner = activityHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.suspendFlags |= 0x80000000;
        Object result = this.owner.requestToken(this);
        // The suspend marker is returned unchanged; any other result is wrapped in l_2.
        return result == hh.a_2.COROUTINE_SUSPENDED ? result : new l_2(result);
    }
}
