/*
 * Resume frame for UpdateCleaner.process that keeps the request, the provider handle and a
 * NavigationEffectBlock across suspension points; on resume it saves the incoming result, ORs
 * Integer.MIN_VALUE into label without touching its step bits, and calls process again with this
 * frame.
 */
package app.updates;

import app.bundle.BundleRequest;
import app.provider.ProviderHandle;

import coroutines.ContinuationBase;

import navigation.NavigationEffectBlock;

public final class CleanupUpdateContinuation extends ContinuationBase {
    public final UpdateCleaner owner;
    public BundleRequest request;
    public ProviderHandle handle;
    public NavigationEffectBlock transaction;
    public Object result;
    public int label;

    public CleanupUpdateContinuation(UpdateCleaner updateCleaner, ContinuationBase continuation) {
        super(continuation);
        this.owner = updateCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
