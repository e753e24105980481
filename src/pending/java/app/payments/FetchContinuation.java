/*
 * Saved state for a suspended TerminalConnector.fetch call, with a stage counter and saved locals.
 * On resume it stores the result, sets the sign bit of flags and re-enters fetch with itself.
 */
package app.payments;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int stage;
    public Object result;
    public TerminalConnector config;
    public state.ChallengeToken owner;
    public state.PaymentSheetState paymentMethod;
    public int flags;
    public final TerminalConnector outer;

    public FetchContinuation(TerminalConnector owner, ContinuationImpl continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return outer.fetch(null, this);
    }
}
