/*
 * Resume frame for a suspending call run by an InlineContentLambda: on resume it stores the
 * result, flags label and re-enters the lambda's call with itself.
 */
package app.imagecontent;

import app.exceptions.AssetLoadException;

import app.payments.flows.PlayerError;

import coroutines.ContinuationBase;
import coroutines.InlineContentLambda;

public final class DelegatingContinuation extends ContinuationBase {
    public final InlineContentLambda delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(InlineContentLambda inlineContentLambda, ContinuationBase continuation) {
        super(continuation);
        this.delegate = inlineContentLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlayerError, AssetLoadException {
        this.result = obj;
        // Sets the top bit of label while keeping the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(this);
    }
}
