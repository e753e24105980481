/*
 * Resume point for ConfigureSuccess.configure. On resume it keeps the result, sets the sign bit of
 * label so configure continues from its saved step, and calls configure again with nulls. A
 * COROUTINE_SUSPENDED outcome is passed up as is; any other outcome is wrapped in a new bh.l_2.
 */
package app.paymentlauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigureSuccess owner;

    public PaymentViewModelContinuation(ConfigureSuccess configureSuccess, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configureSuccess;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ConfigureSuccess.configure(this.owner, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new bh.l_2(outcome);
    }
}
