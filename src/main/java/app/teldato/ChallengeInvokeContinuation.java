package app.teldato;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeInvokeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TeldaToViewModel owner;

    public ChallengeInvokeContinuation(TeldaToViewModel teldaToViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = teldaToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so requestTeldaTo
        // continues from the saved label and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestTeldaTo(null, this);
    }
}
