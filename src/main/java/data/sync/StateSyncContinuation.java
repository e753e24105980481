/*
 * Continuation for SyncCoordinator.syncState, keeping state across suspensions. Resuming stores
 * the value, sets label's sign bit and calls syncState again with null arguments and itself.
 */
package data.sync;

import app.model.SyncState;

public final class StateSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final SyncCoordinator owner;
    public SyncState state;

    public StateSyncContinuation(SyncCoordinator coordinator, kotlin.coroutines.Continuation target) {
        super(target);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncState(null, null, this);
    }
}
