/*
 * Resume frame for UpdateFetcher.process that carries a NavigationEffectBlock and a
 * ConfigureResponse across suspension; resuming stores the result, sets the top bit of label, and
 * passes this frame back into process with a null argument.
 */
package app.updates;

import app.dispatch.ConfigureResponse;

import coroutines.ContinuationBase;

import navigation.NavigationEffectBlock;

public final class ProcessUpdateContinuation extends ContinuationBase {
    public final UpdateFetcher owner;
    public NavigationEffectBlock state;
    public ConfigureResponse transaction;
    public Object result;
    public int label;

    public ProcessUpdateContinuation(UpdateFetcher owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
