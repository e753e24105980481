/*
 * Coroutine body for two verification callbacks on a VerificationViewModel, chosen by kind. Kind 0
 * takes a ScreenEvent and passes the view model's viewModelScope and a new ShowErrorCoroutine for
 * that event to Ni.B_2.B. Any other kind takes a Throwable and reports it through ErrorLogger
 * together with the view model's error reporter, logger and ERROR_SOURCE. invoke hands its
 * argument to create, which stores it in value on a fresh instance, then runs invokeSuspend at
 * once and returns Unit.
 */
package app.screen;

import androidx.lifecycle.ViewModelKt;

import app.verification.ShowErrorCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.ErrorLogger;

public final class VerificationStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create; it must be a ScreenEvent for kind 0 and a Throwable otherwise,
     * or the cast in invokeSuspend throws ClassCastException.
     */
    public Object value;
    public final int kind;
    public final VerificationViewModel viewModel;

    public VerificationStarter(VerificationViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                VerificationStarter starter = new VerificationStarter(this.viewModel, continuation, 0);
                starter.value = value;
                return (Continuation)starter;
            default:
                VerificationStarter starter2 = new VerificationStarter(this.viewModel, continuation, 1);
                starter2.value = value;
                return (Continuation)starter2;
        }
    }

    @Override
    public final Object invoke(Object input, Object continuationValue) {
        int kind = this.kind;
        Continuation continuation;
        VerificationStarter starter;
        Object unitValue;
        switch (kind) {
            case 0:
                continuation = (Continuation)continuationValue;
                // The input is cast before create runs, so an argument of the wrong type fails
                // before any instance is built.
                starter = (VerificationStarter)this.create((ScreenEvent)input, continuation);
                unitValue = kotlin.Unit.INSTANCE;
                starter.invokeSuspend(unitValue);
                return unitValue;
            default:
                continuation = (Continuation)continuationValue;
                starter = (VerificationStarter)this.create((Throwable)input, continuation);
                unitValue = kotlin.Unit.INSTANCE;
                starter.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ScreenEvent event = (ScreenEvent)this.value;
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed result is rethrown before anything is started for the event.
                kotlin.ResultKt.throwOnFailure(result);
                // The event and view model go into the ShowErrorCoroutine with a null continuation
                // and 2; Ni.B_2.B gets null for its two middle arguments and 3 last.
                Ni.B_2.B(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ShowErrorCoroutine(event, this.viewModel, null, 2), 3);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable ex = (Throwable)this.value;
                Object suspended2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                // The caught throwable is logged with the fixed message and the view model's
                // reporter, logger and source tag.
                ErrorLogger.logError(this.viewModel.errorReporter, "Error starting verification", ex, this.viewModel.logger, VerificationViewModel.ERROR_SOURCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
