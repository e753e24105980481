/*
 * Resume frame for UpdateLauncher.load: on resume it records the result, raises the sign bit of
 * label without touching the step bits, and runs load again with null arguments and itself.
 */
package app.updates;

import coroutines.ContinuationBase;

public final class LoadUpdateContinuation extends ContinuationBase {
    public final UpdateLauncher owner;
    public Object result;
    public int label;

    public LoadUpdateContinuation(UpdateLauncher updateLauncher, ContinuationBase continuation) {
        super(continuation);
        this.owner = updateLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
