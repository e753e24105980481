/*
 * Coroutine body that reports a failure to a ConfigureSuccess view model. It calls
 * updateState$default with an ErrorResult built from the captured error and the extras map. invoke
 * makes a fresh copy bound to the given continuation through create, runs that copy's
 * invokeSuspend directly and returns Unit. The two kinds run identical code; kind is only carried
 * over into each copy.
 */
package app.paymentlauncher;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map extras;
    public final Throwable error;
    public final int kind;
    public final ConfigureSuccess viewModel;

    /**
     * Arity 2 matches the scope and continuation that invoke takes.
     */
    public PaymentErrorLambda(ConfigureSuccess configureSuccess, Throwable error, Map map, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = configureSuccess;
        this.error = error;
        this.extras = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PaymentErrorLambda(this.viewModel, this.error, this.extras, continuation, 0);
            default:
                return new PaymentErrorLambda(this.viewModel, this.error, this.extras, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                PaymentErrorLambda lambda = (PaymentErrorLambda) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The body has no suspension point, so its result is discarded and Unit is
                // returned at once.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PaymentErrorLambda lambda = (PaymentErrorLambda) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Map map = this.extras;
        Throwable error = this.error;
        ConfigureSuccess configureSuccess = this.viewModel;
        switch (currentKind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in on resume is rethrown here, before any state changes.
                kotlin.ResultKt.throwOnFailure(result);
                // Replaces the view model state with an ErrorResult wrapping the captured error,
                // with null for the second argument and the captured map passed along.
                ConfigureSuccess.updateState$default(configureSuccess, new ErrorResult(error), null, map, 2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ConfigureSuccess.updateState$default(configureSuccess, new ErrorResult(error), null, map, 2);
                return unit;
        }
    }
}
