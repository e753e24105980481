/*
 * Draws the polling screen for a PollingActivity: case 0 wraps a case-1 instance in
 * LocalSpacing.Theme, and every non-zero case collects the LoadingController's state and builds
 * the screen from it. That body creates its callbacks in a fixed order, each rebuilt only when the
 * checks on its inputs report true or the Composer.Companion.a marker is read. The UI state's
 * loadState goes to EffectsKt.e with a PaymentCoroutine, and the results are handed to
 * ModalBottomSheetStatusBar.
 */
package app.compose;

import app.checkout.DeferredTask;
import app.checkout.ScreenContentLambda;
import app.dispatch4.FlowStateComposables;
import app.model.LazyValueSupplier;
import app.payments.flows.PaymentCoroutine;
import app.ui.ModalBottomSheetStatusBar;

import theme.LocalSpacing;

import payments.ui.lambdas.StateLambda;

import formstate.AddressFormState;
import formstate.TextFieldFocusState;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PollingScreenContent implements Function2 {
    public final PollingActivity activity;
    /**
     * 0 selects the themed wrapper; any other value selects the screen body.
     */
    public final int caseId;

    public PollingScreenContent(final PollingActivity activity, int caseId) {
        super();
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        int caseId = this.caseId;

        switch (caseId) {
            case 0:

                Composer composer = (Composer) p0;
                int changed = (int) p1;
                int pollingFlag = PollingActivity.n;
                if (composer.p(changed & 1, (changed & 3) != 2)) {

                    // The body is a case-1 instance over the same activity, passed through
                    // ComposableLambdaKt.b and then as the eighth argument of LocalSpacing.Theme,
                    // so it draws inside that theme.
                    Function2 function = new PollingScreenContent(
                            activity, 1
                    );

                    ComposableLambdaImpl cl = ComposableLambdaKt.b(1785583267, function,
                            composer);

                    LocalSpacing.Theme(null, null, null, null, null, null,
                            null, cl, composer, 12582912, 127);

                } else {
                    composer.E();
                }

                return kotlin.Unit.INSTANCE;

            default:

                composer = (Composer) p0;
                changed = (int) p1;
                pollingFlag = PollingActivity.n;

                if (composer.p(changed & 1, (changed & 3) != 2)) {

                    // The controller's stateFlow is collected into a State, whose value is cast to
                    // PollingUiState further down each time this body runs.
                    final LoadingController loadingController = (LoadingController) (activity.m).getValue();

                    final State state = FlowStateComposables.rememberFlowState(
                            loadingController.stateFlow, composer, 0
                    );

                    boolean b = composer.L(state);

                    Object value = composer.w();

                    // A StateLambda over state is made only when the check on state reports true
                    // or w returns the marker; otherwise the object w returned is used as is, and
                    // it feeds rememberState for the address form state.
                    if (b || value == Composer.Companion.a) {

                        value = new StateLambda(
                                state, 2);
                        composer.q(value);
                    }

                    final AddressFormState addressFormState = TextFieldFocusState
                            .rememberState((Function1) value, composer, 0, 1);


                    b = composer.L(state);
                    b |= composer.y(activity);

                    value = composer.w();

                    // The DeferredTask depends on both state and the activity, so a true check on
                    // either makes a new one; it is passed to BackHandlerKt.a together with true.
                    if (b || value == Composer.Companion.a) {

                        value = new DeferredTask(
                                PollingScreenContent.this.activity,
                                state,
                                5);

                        composer.q(value);
                    }


                    BackHandlerKt.a(true, (sh.a_2) value, composer, 6, 0);

                    // The UI state is read once per run, and only its loadState is passed on,
                    // alongside the PaymentCoroutine, to EffectsKt.e.
                    PollingUiState uiState = (PollingUiState) state.getValue();

                    final LoadState loadState = uiState.loadState;

                    b = composer.L(state);
                    b |= composer.y(activity);
                    b |= composer.y(addressFormState);

                    value = composer.w();

                    // PaymentCoroutine takes the activity, the form state and state, so a true
                    // check on any of the three makes a new one; its null argument and 2 are
                    // fixed.
                    if (b || value == Composer.Companion.a) {

                        value = new PaymentCoroutine(
                                activity,
                                addressFormState,
                                state,
                                null, 2);

                        composer.q(value);
                    }

                    EffectsKt.e(composer, loadState,
                            ((Function2) value));

                    value = composer.w();

                    // LazyValueSupplier(1) depends on nothing and is made only when the marker is
                    // read; its invoke just returns Unit, so the fourth argument of
                    // ModalBottomSheetStatusBar receives a callback that does nothing.
                    if (value == Composer.Companion.a) {

                        value = new LazyValueSupplier(
                                1);

                        composer.q(value);
                    }

                    // The content is a case-5 ScreenContentLambda over the activity and state,
                    // passed through ComposableLambdaKt.b and then as the fifth argument.
                    Function2 function = new ScreenContentLambda(
                            PollingScreenContent.this.activity, state,
                            5);

                    ComposableLambdaImpl cl = ComposableLambdaKt.b(
                            980217339, function, composer
                    );

                    ModalBottomSheetStatusBar.ModalBottomSheetStatusBar(
                            addressFormState,
                            null,
                            0.0f,
                            (sh.a_2) value,
                            cl,
                            composer,
                            27656,
                            6);

                } else {
                    composer.E();

                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
