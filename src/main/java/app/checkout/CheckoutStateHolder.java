/*
 * Keeps twelve untyped fields whose meaning depends on the constructor that filled them. The
 * no-argument constructor fills them with corner, size and edge parts, which toShape copies into a
 * ShapeModel. The twelve-argument constructor stores injected providers in them instead. onEvent
 * and StateUpdateContinuation read collaborators out of the same fields by casting. reduce is a
 * pure function from the current ProcessingState and a ChallengeState to the next ProcessingState,
 * and StateUpdateContinuation applies it in a compare-and-set loop.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

import app.dispatch4.ProducedValueFlow;

import app.pane.ChallengeConfig;

import app.payments.PaymentActionContinuation;

import kotlin.NoWhenBranchMatchedException;

import concurrent.Coroutines;

import confirmation.ChallengeAction;
import confirmation.ChallengeState;
import confirmation.ChallengeStateActive;
import confirmation.ChallengeStateIdle;
import confirmation.ChallengeStateLoading;
import confirmation.ConfirmationHandler;
import confirmation.ConfirmationIntent;
import confirmation.ConfirmationRedirect;
import confirmation.ConfirmationSuccess;

import coroutines.FlowContainer;

import flow.AddressCallback;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Provider;
import dagger.internal.Factory;

import mapping.ChallengeMapper;

import methods.PaymentMethodItem;

import app.checkout.AnalyticsTracker;
import payment.analytics.CancelSource;
import payment.analytics.ConfirmEvent;

import kotlinx.coroutines.Job;

import selection.PaymentEvent;

import session.SessionReady;

import shape.AbsoluteSize;
import shape.CornerSize;
import shape.DefaultCorner;
import shape.EdgeTreatment;
import shape.ShapeModel;

import sheet.PaymentSheetState;

public final class CheckoutStateHolder {
    /**
     * A field's role depends on who reads it: toShape treats this one as a corner treatment, while
     * onEvent casts other fields to flows, trackers, jobs and callbacks.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomLeftCorner;
    public Object bottomRightCorner;
    public Object topLeftRadius;
    public Object topRightRadius;
    public Object bottomLeftRadius;
    public Object bottomRightRadius;
    public Object topLeftSmoothing;
    public Object topRightSmoothing;
    public Object bottomLeftSmoothing;
    public Object bottomRightSmoothing;

    /**
     * Leaves all twelve fields null; toShape then copies nulls into the ShapeModel.
     */
    public CheckoutStateHolder(int i) {
    }

    /**
     * Each argument goes into a field by position, not by name. For example, styleProvider lands
     * in topLeftRadius, the Factory passed as messageProvider lands in bottomRightCorner, and
     * cardProvider lands in bottomRightSmoothing.
     */
    public CheckoutStateHolder(Provider checkoutDependencies,
                               Provider resourceProvider,
                               Provider amountProvider,
                               Factory messageProvider,
                               Provider styleProvider,
                               Provider configProvider,
                               Provider brandHelper,
                               Provider currencyProvider,
                               Provider labelProvider,
                               Provider headerProvider,
                               Provider footerProvider,
                               Provider cardProvider) {
        this.topLeftCorner = checkoutDependencies;
        this.topRightCorner = resourceProvider;
        this.bottomLeftCorner = amountProvider;
        this.bottomRightCorner = messageProvider;
        this.topLeftRadius = styleProvider;
        this.topRightRadius = configProvider;
        this.bottomLeftRadius = brandHelper;
        this.bottomRightRadius = currencyProvider;
        this.topLeftSmoothing = labelProvider;
        this.topRightSmoothing = headerProvider;
        this.bottomLeftSmoothing = footerProvider;
        this.bottomRightSmoothing = cardProvider;
    }

    // Maps a confirmation state onto the button status, the list state and an optional redirect item.
    public static ProcessingState reduce(
            ProcessingState processingState,
            ChallengeState challengeState) {
        // Idle maps to an Idle button and Active to Processing. Loading maps to Success only when
        // its result is a ConfirmationSuccess, and otherwise back to Idle. Any other
        // ChallengeState subtype throws NoWhenBranchMatchedException.
        ButtonStatus s;
        if (challengeState instanceof ChallengeStateIdle) {
            s = ButtonStatus.Idle;
        } else if (challengeState instanceof ChallengeStateActive) {
            s = ButtonStatus.Processing;
        } else if (challengeState instanceof ChallengeStateLoading) {
            s = (((ChallengeStateLoading) challengeState).result instanceof ConfirmationSuccess)
                    ? ButtonStatus.Success
                    : ButtonStatus.Idle;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // z feeds the TerminalWrapper and starts true. It stays true for Idle and for Loading with
        // a non-success result, and becomes false for Active and for a successful Loading.
        // Example: Loading with a ConfirmationRedirect gives button Idle and z true.
        boolean z = true;
        if (challengeState instanceof ChallengeStateLoading) {
            z = !(((ChallengeStateLoading) challengeState).result instanceof ConfirmationSuccess);
        } else if (!(challengeState instanceof ChallengeStateActive)) {
            if (!(challengeState instanceof ChallengeStateIdle)) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            z = false;
        }
        // Only the terminal flag is recomputed; the items list from the current state is passed
        // through unchanged.
        TerminalWrapper terminal = new TerminalWrapper(processingState.terminal.items, z);
        PrimaryButtonState primaryButtonState = processingState.primaryButton;
        PrimaryButtonState newButton = PrimaryButtonState.copy(primaryButtonState, s, false, 11);
        // redirect stays null unless the state is Loading and its result is a
        // ConfirmationRedirect; that redirect's payment method is carried into the new state.
        PaymentMethodItem redirect = null;
        if (challengeState instanceof ChallengeStateLoading) {
            ConfirmationIntent intent = ((ChallengeStateLoading) challengeState).result;
            if (intent instanceof ConfirmationRedirect) {
                redirect = ((ConfirmationRedirect) intent).paymentMethod;
            }
        }
        // Builds a new state without touching processingState, so StateUpdateContinuation can
        // recompute it on each compare-and-set retry without side effects.
        return ProcessingState.copy(processingState, newButton, terminal, redirect, 7);
    }

    /**
     * Copies the twelve fields into a fresh ShapeModel. The casts throw ClassCastException when
     * the fields hold providers from the twelve-argument constructor rather than shape parts.
     */
    public ShapeModel toShape() {
        ShapeModel shape = new ShapeModel(0);
        shape.topLeftCorner = (com.bumptech.glide.CornerTreatment) topLeftCorner;
        shape.topRightCorner = (com.bumptech.glide.CornerTreatment) topRightCorner;
        shape.bottomLeftCorner = (com.bumptech.glide.CornerTreatment) bottomLeftCorner;
        shape.bottomRightCorner = (com.bumptech.glide.CornerTreatment) bottomRightCorner;
        shape.topLeftSize = (CornerSize) topLeftRadius;
        shape.topRightSize = (CornerSize) topRightRadius;
        shape.bottomLeftSize = (CornerSize) bottomLeftRadius;
        shape.bottomRightSize = (CornerSize) bottomRightRadius;
        // Smoothing fields map to edges, not corners: topLeft to top, topRight to right,
        // bottomLeft to bottom and bottomRight to left.
        shape.topEdge = (EdgeTreatment) topLeftSmoothing;
        shape.rightEdge = (EdgeTreatment) topRightSmoothing;
        shape.bottomEdge = (EdgeTreatment) bottomLeftSmoothing;
        shape.leftEdge = (EdgeTreatment) bottomRightSmoothing;
        return shape;
    }

    /**
     * The tracker cast runs before any branch, so every event path needs bottomLeftRadius to hold
     * an AnalyticsTracker. An event other than the three handled ones throws
     * NoWhenBranchMatchedException.
     */
    public void onEvent(UiStateCopy uiState) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) bottomLeftRadius;
        if (uiState.equals(ConfirmClicked.INSTANCE)) {
            // A confirm click is acted on only while the button in the bottomRightSmoothing state
            // flow is Idle. Clicks during Processing or Success are dropped without logging.
            if (((ProcessingState) ((MutableStateFlow) ((FlowHolder) bottomRightSmoothing)
                    .state).getValue()).primaryButton.state == ButtonStatus.Idle) {
                // The logged event records whether the session flow in topRightRadius currently
                // holds SessionReady.
                boolean a = ((AddressCallback) ((FlowContainer) topRightRadius).flow).getValue() instanceof SessionReady;
                ConfirmEvent event = new ConfirmEvent(analyticsTracker.eventContext, a);
                AnalyticsTracker.logEvent(analyticsTracker, event);
                PaymentEvent paymentEvent = (PaymentEvent) ((ProducedValueFlow) topRightSmoothing).valueProvider.invoke();
                ChallengeConfig challengeConfig = ((PaymentSheetState) bottomRightCorner).challengeConfig;
                // Challenge details are null when the sheet state has no challengeConfig. The
                // mapped action runs in a coroutine launched on the job held in topLeftSmoothing.
                ChallengeAction action = ChallengeMapper.toAction(paymentEvent, challengeConfig != null ? challengeConfig.details : null);
                Job job = (Job) topLeftSmoothing;
                Coroutines.launch(job, null, null, new PaymentActionContinuation(this, action, null, 8), 3);
                return;
            }
            return;
        }
        if (uiState.equals(ProcessingFinished.INSTANCE)) {
            MutableStateFlow mutableStateFlow = (MutableStateFlow) ((ConfirmationHandler) topLeftRadius).stateHolder.state;
            ChallengeState challengeState = (ChallengeState) mutableStateFlow.getValue();
            // The Function0 in bottomRightRadius runs only after a confirmation has finished with
            // ConfirmationSuccess; any other finished state is ignored.
            if ((challengeState instanceof ChallengeStateLoading) &&
                    (((ChallengeStateLoading) challengeState).result instanceof ConfirmationSuccess)) {
                Function0 switchedLambda =
                        (Function0) bottomRightRadius;
                switchedLambda.invoke();
                return;
            }
            return;
        }
        if (!uiState.equals(ConfirmationCancelled.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // A cancelled confirmation only records a cancel with source CONFIRMATION and changes no
        // state.
        analyticsTracker.trackCancel(CancelSource.CONFIRMATION);
    }

    /**
     * Default shape: four default corners, zero-size absolute radii and four edge treatments,
     * ready for toShape.
     */
    public CheckoutStateHolder() {
        this.topLeftCorner = new DefaultCorner();
        this.topRightCorner = new DefaultCorner();
        this.bottomLeftCorner = new DefaultCorner();
        this.bottomRightCorner = new DefaultCorner();
        this.topLeftRadius = new AbsoluteSize(0.0f);
        this.topRightRadius = new AbsoluteSize(0.0f);
        this.bottomLeftRadius = new AbsoluteSize(0.0f);
        this.bottomRightRadius = new AbsoluteSize(0.0f);
        this.topLeftSmoothing = new EdgeTreatment(0);
        this.topRightSmoothing = new EdgeTreatment(0);
        this.bottomLeftSmoothing = new EdgeTreatment(0);
        this.bottomRightSmoothing = new EdgeTreatment(0);
    }
}
