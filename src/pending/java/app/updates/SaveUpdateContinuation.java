/*
 * Resume frame for the static UpdateSaver.save that keeps the saver and a ConfigureResult step
 * state; on resume it stores the result, flags the top bit of label, and calls save with the
 * saver, null and itself.
 */
package app.updates;

import coroutines.ContinuationBase;

import saving.UpdateSaver;

public final class SaveUpdateContinuation extends ContinuationBase {
    public final UpdateSaver owner;
    public ConfigureResult stepState;
    public Object result;
    public int label;

    public SaveUpdateContinuation(UpdateSaver owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateSaver.save(this.owner, null, this);
    }
}
