/*
 * Saved state for a suspended TerminalConnector.resolve call. On resume it stores the result, sets
 * the sign bit of flags and re-enters resolve with itself.
 */
package app.payments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final TerminalConnector outer;

    public ResolveContinuation(TerminalConnector owner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return outer.resolve(null, null, this);
    }
}
