/*
 * Saved state for a suspended TerminalConnector.confirm call. On resume it stores the result, sets
 * the sign bit of flags and calls confirm again with itself as the continuation.
 */
package app.payments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {

    public state.PaymentSheetState paymentMethod;
    public state.ChallengeToken config;
    public Object result;
    public int flags;
    public final TerminalConnector outer;

    public ConfirmContinuation(TerminalConnector owner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return outer.confirm(null, null, null, this);
    }
}
