/*
 * Bundles five objects and a kind so that one of thirteen deferred calls runs when invoke is
 * called; the kind decides how each field is cast and used. The branches read four address states
 * into a four-value call, register and launch a challenge, and invoke a property setter with
 * promise-based error handling. Others resolve payment-sheet options, either launch a coroutine or
 * dismiss through navigation, choose how to add a payment method, and forward to several scroll
 * and animation helpers. Branches 1, 2, 6 and 7 return kotlin.Unit; the others return their
 * delegate's result.
 */
package app.dispatch4;

import action.ActionCallback;
import action.ComposableContent3;
import action.FourValueCall;

import android.os.Parcelable;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.compose.lambdas.Dismiss;
import app.compose.lambdas.FlaggedOption;
import app.compose.lambdas.ItemOption;
import app.compose.lambdas.PlainOption;
import app.compose.lambdas.SheetOption;

import app.menu.OptionSelectAction;

import appcontext.AppContext;

import async.Coroutines;
import async.LaunchScope;

import challenge.ApiCallRepository;
import challenge.ChallengeAction;
import challenge.ChallengeListener;
import challenge.ChallengeParams;
import challenge.ChallengeState;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import dimens.Dimension;

import errors.PropSetException;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.PromiseImpl;

import failures.IllegalStateError;

import java.util.List;

import kotlin.jvm.functions.Function1;

import methodlist.MethodListState;

import paymentmethods.PaymentMethodItem;

import payments.ui.lambdas.ComposeLambda;

import props.Invoker;

import reporting.ErrorReporter;

import selection.StateScope;

import sheet.PaymentSheetState;

import streams.AddressCallback;

import yads.ap1;
import yads.dv0;
import yads.gp1;
import yads.i22;
import yads.l70;
import yads.nn1;
import yads.nw0;
import yads.q52;
import yads.rw1;
import yads.s52;
import yads.uv;
import yads.w52;

// Runs one of several deferred calls, chosen by kind, on the stored arguments.
public final class SwitchTask implements ActionCallback {
    /**
     * Kinds 0 to 11 have their own cases; any other value runs the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Each field's type and role depend on kind, and invoke casts them without checks, so a
     * mismatch fails with ClassCastException at call time.
     */
    public SwitchTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FourValueCall call = (FourValueCall) this.first;
                AddressCallback firstState = (AddressCallback) this.second;
                AddressCallback secondState = (AddressCallback) this.third;
                AddressCallback thirdState = (AddressCallback) this.fourth;
                AddressCallback fourthState = (AddressCallback) this.fifth;
                // The four states are read in order at invoke time, so the call receives their
                // current values.
                return call.invoke(firstState.getValue(), secondState.getValue(), thirdState.getValue(), fourthState.getValue());
            case 1:
                ApiCallRepository apiCallRepository = (ApiCallRepository) this.first;
                ChallengeAction challengeAction = (ChallengeAction) this.second;
                ChallengeState challengeState = (ChallengeState) this.third;
                ChallengeParams challengeParams = (ChallengeParams) this.fourth;
                // The args taken from the params are used both by the new listener and by launch.
                Parcelable parcelable = challengeParams.args;
                // Registration happens before launch, so the listener is already stored under the
                // repository key by the time launch runs.
                apiCallRepository.registry.register(apiCallRepository.key, new ChallengeListener(challengeAction, challengeState, parcelable));
                apiCallRepository.launcher.launch(this.fifth, parcelable, challengeAction, challengeState);
                return kotlin.Unit.INSTANCE;
            case 2:
                PromiseImpl promise = (PromiseImpl) this.first;
                Invoker invoker = (Invoker) this.second;
                String prop = (String) this.third;
                Object[] element = (Object[]) this.fourth;
                AppContext appContext = (AppContext) this.fifth;
                // Every Throwable from the invoker is caught, Errors included.
                try {
                    invoker.call(element, promise, appContext);
                } catch (Throwable failure) {
                    try {
                        // Failures that are not a CodedException are wrapped first, so
                        // PropSetException gets a coded cause along with the invoker's name and
                        // the property.
                        if (!(failure instanceof CodedException)) {
                            failure = new UnexpectedException(failure);
                        }
                        // The PropSetException is thrown only to land in the inner catch, which
                        // then decides between rethrowing and rejecting the promise.
                        throw new PropSetException(invoker.name, prop, (CodedException) failure);
                    } catch (Throwable cause) {
                        // When promise.a is true, the cause goes up unchanged through rethrow.
                        // Otherwise the promise is rejected and the branch returns Unit.
                        if (promise.a) {
                            throw rethrow(cause);
                        }
                        // A cause that is already a CodedException is passed as is. Anything else,
                        // such as a failure inside the wrapping itself, is wrapped in
                        // UnexpectedException.
                        ErrorReporter.reject(promise, cause instanceof CodedException ? (CodedException) cause : new UnexpectedException(cause));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                HandleInvocationsFromAdViewer handler = (HandleInvocationsFromAdViewer) this.first;
                return HandleInvocationsFromAdViewer.v(handler, (String) this.second, (String) this.third, (String) this.fourth, (AdObject) this.fifth);
            case 4:
                StateScope scope = (StateScope) this.first;
                SheetOption option = (SheetOption) this.second;
                Dimension dimension = (Dimension) this.third;
                String firstText = (String) this.fourth;
                String secondText = (String) this.fifth;
                PaymentSheetState sheetState = (PaymentSheetState) scope.sheetState;
                // The option's subtype picks the resolver. ItemOption uses resolveItem with its
                // item, FlaggedOption uses resolveValue with its own flag, and PlainOption uses
                // resolveValue with false.
                if (option instanceof ItemOption) {
                    return scope.resolveItem(((ItemOption) option).item, dimension, firstText, secondText, sheetState);
                }
                if (option instanceof FlaggedOption) {
                    return scope.resolveValue(((FlaggedOption) option).value, firstText, sheetState, ((FlaggedOption) option).flag);
                }
                if (option instanceof PlainOption) {
                    return scope.resolveValue(((PlainOption) option).value, firstText, sheetState, false);
                }
                // Any other SheetOption, or a null option, ends here with IllegalStateError.
                throw new IllegalStateError(0);
            case 5:
                StateScope scope2 = (StateScope) this.first;
                // Same as the item path of kind 4, except the item comes straight from the second
                // field.
                return scope2.resolveItem((PaymentMethodItem) this.second, (Dimension) this.third, (String) this.fourth, (String) this.fifth, (PaymentSheetState) scope2.sheetState);
            case 6:
                ComposableContent3 composableContent3 = (ComposableContent3) this.first;
                LaunchScope launchScope = (LaunchScope) this.second;
                NavController navController = (NavHostController) this.third;
                Function1 navigate = (Function1) this.fourth;
                Function1 showError = (Function1) this.fifth;
                // Non-null content launches OptionSelectAction in the scope with showError. With
                // null content, navigate receives Dismiss only when navController.b() returns
                // false.
                if (composableContent3 != null) {
                    Coroutines.launch(launchScope, null, null, new OptionSelectAction(0, showError, null), 3);
                } else if (!navController.b()) {
                    navigate.invoke(Dismiss.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                MethodListState methodListState = (MethodListState) this.first;
                Function1 addMethod = (Function1) this.second;
                Function1 selectSheet = (Function1) this.third;
                LaunchScope launchScope2 = (LaunchScope) this.fourth;
                Function1 showAlert = (Function1) this.fifth;
                List items = methodListState.items;
                // Exactly one item is added directly; zero or several items open a sheet instead.
                // For example, three items lead to selectSheet rather than addMethod.
                if (items.size() == 1) {
                    addMethod.invoke(items.get(0));
                } else {
                    // The sheet content is a ComposeLambda of kind 5 built from the same state,
                    // callbacks and scope.
                    selectSheet.invoke(new ComposableLambdaImpl(1919072903, true, new ComposeLambda(methodListState, addMethod, launchScope2, showAlert, 5)));
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                // Kinds 8 to 12 only cast the fields and forward them, in the order shown, to
                // static helpers, and they return those results unchanged.
                ap1 scrollHelper = (ap1) this.first;
                gp1 scrollItem = (gp1) this.second;
                uv animationSpec = (uv) this.third;
                w52 animationState2 = (w52) this.fourth;
                return ap1.a(scrollHelper, scrollItem, animationSpec, animationState2, (List) this.fifth);
            case 9:
                ap1 scrollHelper2 = (ap1) this.first;
                dv0 scrollSource = (dv0) this.second;
                w52 animationState22 = (w52) this.third;
                return ap1.a(scrollHelper2, scrollSource, animationState22, (List) this.fourth, (gp1) this.fifth);
            case 10:
                View scrollView = (View) this.first;
                s52 scrollNodeRef = (s52) this.second;
                uv animationSpec2 = (uv) this.third;
                nw0 scrollView2 = (nw0) this.fourth;
                return nw0.a(scrollView, scrollNodeRef, animationSpec2, scrollView2, (List) this.fifth);
            case 11:
                l70 scrollHost = (l70) this.first;
                q52 scrollTarget = (q52) this.second;
                i22 scrollConfig = (i22) this.third;
                w52 animationState23 = (w52) this.fourth;
                return q52.a(scrollHost, scrollTarget, scrollConfig, animationState23, (DispatchTask) this.fifth);
            // Kind 12 and every unlisted kind land here.
            default:
                nn1[] scrollNodeArr = (nn1[]) this.first;
                rw1 scrollSpace = (rw1) this.second;
                dv0 scrollSource2 = (dv0) this.third;
                return rw1.a(scrollNodeArr, scrollSpace, scrollSource2, (w52) this.fourth, (View) this.fifth);
        }
    }

    // Throws the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as is. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
