/*
 * Coroutine body that asks a FocusRequester for focus, in seven variants told apart by
 * switchIndex. Every variant except index 2 calls FocusTask.request directly inside the coroutine.
 * Index 2 instead posts a FocusTask to the main-looper Handler and returns at once. invoke builds
 * a fresh instance through create and runs its body once; the body never suspends, so each launch
 * completes in a single step.
 */
package app.checkout;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.focus.FocusRequester;

import app.util.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tasks.FocusTask;

public final class FocusRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Indexes 0 to 5 have their own branches and every other value falls to the default branch,
     * which behaves like indexes 0, 1 and 3 to 5.
     */
    public final int switchIndex;
    public final FocusRequester requester;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke receives.
     */
    public FocusRequestContinuation(FocusRequester focusRequester, Continuation continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.requester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchIndex) {
            case 0:
                return new FocusRequestContinuation(this.requester, continuation, 0);
            case 1:
                return new FocusRequestContinuation(this.requester, continuation, 1);
            case 2:
                return new FocusRequestContinuation(this.requester, continuation, 2);
            case 3:
                return new FocusRequestContinuation(this.requester, continuation, 3);
            case 4:
                return new FocusRequestContinuation(this.requester, continuation, 4);
            case 5:
                return new FocusRequestContinuation(this.requester, continuation, 5);
            default:
                // Any index outside 0 to 5 is rebuilt as 6. For example, index 9 becomes 6, still
                // reaches the default branch and behaves the same.
                return new FocusRequestContinuation(this.requester, continuation, 6);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // obj must be a CoroutineScope or the cast throws; the body never uses it.
                FocusRequestContinuation focusRequestContinuation = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue = kotlin.Unit.INSTANCE;
                // The result of invokeSuspend is discarded and Unit is returned, since the body
                // completes without suspending.
                focusRequestContinuation.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                FocusRequestContinuation focusRequestContinuation2 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue2 = kotlin.Unit.INSTANCE;
                focusRequestContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                FocusRequestContinuation focusRequestContinuation3 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue3 = kotlin.Unit.INSTANCE;
                focusRequestContinuation3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                FocusRequestContinuation focusRequestContinuation4 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue4 = kotlin.Unit.INSTANCE;
                focusRequestContinuation4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                FocusRequestContinuation focusRequestContinuation5 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue5 = kotlin.Unit.INSTANCE;
                focusRequestContinuation5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                FocusRequestContinuation focusRequestContinuation6 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue6 = kotlin.Unit.INSTANCE;
                focusRequestContinuation6.invokeSuspend(unitValue6);
                return unitValue6;
            default:
                FocusRequestContinuation focusRequestContinuation7 = (FocusRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Object unitValue7 = kotlin.Unit.INSTANCE;
                focusRequestContinuation7.invokeSuspend(unitValue7);
                return unitValue7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switchIndex;
        Object unitValue = kotlin.Unit.INSTANCE;
        // Read once up front; every branch uses this same requester.
        FocusRequester focusRequester = this.requester;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through AppUtils.throwOnFailure before focus is requested,
                // so nothing further runs if that call throws.
                AppUtils.throwOnFailure(obj);
                // Called directly on whatever dispatcher runs this coroutine.
                FocusTask.request(focusRequester);
                return unitValue;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                FocusTask.request(focusRequester);
                return unitValue;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                // The focus request is deferred to the main looper in this variant.
                new Handler(Looper.getMainLooper()).post(new FocusTask(focusRequester, 6));
                // By the time the posted task runs, this branch has already returned Unit to the
                // caller.
                return unitValue;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                // Same immediate request as indexes 0 and 1.
                FocusTask.request(focusRequester);
                return unitValue;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                FocusTask.request(focusRequester);
                return unitValue;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                FocusTask.request(focusRequester);
                return unitValue;
            default:
                // Reached by index 6 and by any out-of-range index.
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                FocusTask.request(focusRequester);
                return unitValue;
        }
    }
}
