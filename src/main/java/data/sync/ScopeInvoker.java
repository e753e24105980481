package data.sync;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Calls target.complete with the unit value each time it is invoked.
 */
public final class ScopeInvoker implements kotlin.jvm.functions.Function0 {
    public final CompletableDeferred target;

    public ScopeInvoker(CompletableDeferred target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.complete(kotlin.Unit.INSTANCE);
    }
}
