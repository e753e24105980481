/*
 * Continuation for NavigationEffectBlock.execute, keeping result, request and state between
 * suspensions. On resume it stores the value, sets the sign bit of label and calls execute again
 * with null arguments and itself.
 */
package data.sync;

import app.payments.ui.HostContainer;

import app.data.DelegatingRepository;

public final class ThemeSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final NavigationEffectBlock owner;
    public DelegatingRepository result;
    public HostContainer request;
    public Object state;

    public ThemeSyncContinuation(NavigationEffectBlock navigationEffectBlock, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = navigationEffectBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
