/*
 * A suspend lambda with no body that completes at once with Unit.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Each invoke builds a fresh copy through create, runs it and returns Unit without suspending.
 */
public final class DiscardLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        // Arity 1 matches the Function1 interface; the passed continuation becomes the completion
        // of the new instance.
        return new DiscardLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        DiscardLambda discardLambda = (DiscardLambda) create((Continuation) obj);
        Object unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is not inspected; invoke returns Unit whatever happens,
        // unless invokeSuspend throws.
        discardLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here; any other input ends in Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    public DiscardLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
