/*
 * Resume frame for UpdateLauncher.process that holds a NavigationEffectBlock between suspensions;
 * resuming records the result, sets bit 31 of label while keeping the step bits, and re-enters
 * process with a null argument and this frame.
 */
package app.updates;

import coroutines.ContinuationBase;

import navigation.NavigationEffectBlock;

public final class VerifyUpdateContinuation extends ContinuationBase {
    public final UpdateLauncher owner;
    public NavigationEffectBlock transaction;
    public Object result;
    public int label;

    public VerifyUpdateContinuation(UpdateLauncher updateLauncher, ContinuationBase continuation) {
        super(continuation);
        this.owner = updateLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
