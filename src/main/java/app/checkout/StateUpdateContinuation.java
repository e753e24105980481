/*
 * Coroutine body run once per emitted value, in two variants. Kind 0 takes a ChallengeState,
 * reports a Loading result to analytics and folds the state into the UI state with
 * CheckoutStateHolder.reduce. Kind 1 takes a SessionState and sets the primary button's flag from
 * whether the session is busy. Both write the MutableStateFlow held in the holder's
 * bottomLeftSmoothing field through a compare-and-set loop, so concurrent updates from either
 * variant are not lost.
 */
package app.checkout;

import analytics.AnalyticsUtils;

import app.dispatch4.ProducedValueFlow;
import app.util.AppUtils;

import confirmation.ChallengeState;
import confirmation.ChallengeStateLoading;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.checkout.AnalyticsTracker;

import payment.selection.AccountState;

import session.SessionBusy;
import session.SessionState;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this run, set by create before invokeSuspend reads it.
     */
    public Object item;
    public final CheckoutStateHolder state;
    public final int kind;

    public StateUpdateContinuation(CheckoutStateHolder checkoutStateHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = checkoutStateHolder;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Each emission gets its own instance, so separate runs never share the item
                // field.
                StateUpdateContinuation statevar = new StateUpdateContinuation(this.state, continuation, 0);
                statevar.item = item;
                return statevar;
            }
            default: {
                StateUpdateContinuation statevar = new StateUpdateContinuation(this.state, continuation, 1);
                statevar.item = item;
                return statevar;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The value must be a ChallengeState for kind 0 and a SessionState otherwise, or
                // the cast throws ClassCastException.
                StateUpdateContinuation statevar = (StateUpdateContinuation) create((ChallengeState) obj,
                        (Continuation) obj2);
                Object a = kotlin.Unit.INSTANCE;
                statevar.invokeSuspend(a);
                return a;
            default:
                StateUpdateContinuation statevar1 = (StateUpdateContinuation)
                        create((SessionState) obj,
                                (Continuation) obj2);
                Object a1 = kotlin.Unit.INSTANCE;
                statevar1.invokeSuspend(a1);
                return a1;
        }
    }

    @Override
    public final Object invokeSuspend(Object item) {
        int i = this.kind;
        Object a = kotlin.Unit.INSTANCE;
        CheckoutStateHolder checkoutstateholder = this.state;
        switch (i) {
            case 0:
                ChallengeState overlay = (ChallengeState) this.item;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(item);
                // Only Loading states are reported, together with the current account state read
                // from the value provider in topRightSmoothing.
                if (overlay instanceof ChallengeStateLoading) {
                    AnalyticsUtils.reportResult(
                            (AnalyticsTracker) checkoutstateholder.bottomLeftRadius,
                            ((ChallengeStateLoading) overlay).result,
                            (AccountState) ((ProducedValueFlow) checkoutstateholder.topRightSmoothing).valueProvider.invoke());
                }
                MutableStateFlow _uiState = (MutableStateFlow) checkoutstateholder.bottomLeftSmoothing;
                Object obj2;
                Object intent;
                // Reads the current state, reduces it and retries if another writer changed the
                // flow in between. reduce has no side effects, so recomputing it on a retry
                // changes nothing else.
                do {
                    obj2 = _uiState.getValue();
                    intent = CheckoutStateHolder.reduce((ProcessingState) obj2, overlay);
                } while (!_uiState.compareAndSet(obj2, intent));
                return a;
            default:
                SessionState item2 = (SessionState) this.item;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(item);
                MutableStateFlow _uiState2 = (MutableStateFlow) checkoutstateholder.bottomLeftSmoothing;
                Object obj3;
                Object intent2;
                // Same retry loop as kind 0: a change written by the other variant between the
                // read and the set forces a fresh read.
                do {
                    Object value2 = _uiState2.getValue();
                    obj3 = value2;
                    ProcessingState processingState2 = (ProcessingState) value2;
                    PrimaryButtonState primaryButtonState2 = processingState2.primaryButton;
                    // The flag is true for every session state except SessionBusy: SessionReady
                    // gives true and SessionBusy gives false.
                    boolean equals = !(item2 instanceof SessionBusy);
                    PrimaryButtonState primaryButtonState3 = PrimaryButtonState.copy(primaryButtonState2, null, equals, 7);
                    // Only the new button state is passed in; the terminal and redirect arguments
                    // are null.
                    intent2 = ProcessingState.copy(processingState2, primaryButtonState3, null, null, 55);
                } while (!_uiState2.compareAndSet(obj3, intent2));
                return a;
        }
    }
}
