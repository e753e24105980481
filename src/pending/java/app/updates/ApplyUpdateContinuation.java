/*
 * Resume frame for UpdateLauncher.apply, holding the launcher and a NavigationEffectBlock kept
 * across suspension; resuming records the result, sets the top bit of label and re-enters apply
 * with null arguments and this frame.
 */
package app.updates;

import coroutines.ContinuationBase;

import navigation.NavigationEffectBlock;

public final class ApplyUpdateContinuation extends ContinuationBase {
    public final UpdateLauncher owner;
    public NavigationEffectBlock transaction;
    public Object result;
    public int label;

    public ApplyUpdateContinuation(UpdateLauncher updateLauncher, ContinuationBase continuation) {
        super(continuation);
        this.owner = updateLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, null, this);
    }
}
