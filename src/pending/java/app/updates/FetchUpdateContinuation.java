/*
 * Resume frame for UpdateFetcher.fetch with no saved locals: resuming stores the result, sets the
 * top bit of label while keeping its low step bits, and calls fetch again with this frame.
 */
package app.updates;

import coroutines.ContinuationBase;

public final class FetchUpdateContinuation extends ContinuationBase {
    public final UpdateFetcher owner;
    public Object result;
    public int label;

    public FetchUpdateContinuation(UpdateFetcher owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
