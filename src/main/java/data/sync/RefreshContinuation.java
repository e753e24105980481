/*
 * Continuation for ScreenUtils.awaitResumed. On resume it stores the value, sets the sign bit of
 * label and re-enters awaitResumed with itself, keeping target between steps.
 */
package data.sync;

import kotlinx.coroutines.CompletableDeferred;

import app.screens.ScreenUtils;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public CompletableDeferred target;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return ScreenUtils.awaitResumed(null, this);
    }
}
