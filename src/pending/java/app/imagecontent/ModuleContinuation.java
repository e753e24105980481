/*
 * Resume frame for ConfigureSuccess.execute that keeps a Function1 callback across suspension; on
 * resume it stores the incoming result, sets the top bit of label while leaving the step bits
 * intact, and re-enters execute with null arguments and itself as the continuation.
 */
package app.imagecontent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.exceptions.AssetLoadException;
import app.payments.flows.PlayerError;

import coroutines.ContinuationBase;

public final class ModuleContinuation extends ContinuationBase {
    public Function1 callback;
    public Object result;
    public int label;

    public ModuleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PlayerError, AssetLoadException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConfigureSuccess.execute(null, null, null, this);
    }
}
