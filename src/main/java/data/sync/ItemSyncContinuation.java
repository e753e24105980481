/*
 * Saves the state of a suspended SyncCoordinator.syncItem call, keeping repository, request and
 * result between resumptions. On resume, invokeSuspend records the value, sets the sign bit of
 * label and calls syncItem again with null arguments and this object.
 */
package data.sync;

import app.model.Request;

import app.data.DelegatingRepository;

import app.payments.ui.HostContainer;

public final class ItemSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final SyncCoordinator owner;
    public DelegatingRepository repository;
    public Request request;
    public HostContainer result;

    public ItemSyncContinuation(SyncCoordinator coordinator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncItem(null, null, null, this);
    }
}
