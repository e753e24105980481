/*
 * Drives StateUpdateContinuation directly, feeding one collected item per call to a
 * CheckoutStateHolder whose fields supply the tracker, the current selection and the UI state
 * flow. Kind 1 folds session states into the primary button's enabled flag. Kind 0 folds
 * confirmation states into the button status and the terminal list, and reports each result to the
 * tracker. Every assertion reads the flow's latest ProcessingState, so the steps rely on running
 * in the written order.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dispatch4.RememberKt;
import app.methods.PaymentMethodItem;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import confirmation.ChallengeStateActive;
import confirmation.ChallengeStateLoading;
import confirmation.ConfirmationRedirect;
import confirmation.ConfirmationSuccess;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import payment.analytics.AnalyticsEvent;
import payment.selection.GooglePaySelection;
import session.SessionBusy;
import session.SessionReady;

public class StateUpdateContinuationTest {
    /**
     * Records every analytics event the tracker receives, in arrival order.
     */
    private final List<AnalyticsEvent> tracked = new ArrayList<>();
    /**
     * Initial state: the button is Idle and enabled, and the terminal list has one enabled "card"
     * entry. Each later step updates from the flow's current value.
     */
    private final MutableStateFlow ui = StateFlowKt.MutableStateFlow(new ProcessingState("Visa", "Saving your card", null,
            new PrimaryButtonState(new PaymentMethodItem() {}, ButtonStatus.Idle, true),
            new TerminalWrapper(Collections.singletonList("card"), true), null));

    /**
     * A continuation that does nothing with its result and carries the empty context, so invoke
     * can be called from plain Java.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    private void collect(CheckoutStateHolder holder, int kind, Object item) {
        // Each call builds a new continuation with a null second argument and the given kind, then
        // feeds it one item.
        new StateUpdateContinuation(holder, null, kind).invoke(item, DONE);
    }

    private ProcessingState state() {
        return (ProcessingState) ui.getValue();
    }

    @Test
    public void foldsConfirmationStatesReportingResultsAndSessionStatesIntoTheButton() {
        CheckoutStateHolder holder = new CheckoutStateHolder(0);
        // The tracker records into the tracked list, the selection resolves to Google Pay, and ui
        // is the flow the continuation updates.
        holder.bottomLeftRadius = new AnalyticsTracker(EventReporter.Mode.Complete, event -> { tracked.add(event); return kotlin.Unit.INSTANCE; });
        holder.topRightSmoothing = RememberKt.rememberProduced(RememberKt.rememberValue(GooglePaySelection.INSTANCE), value -> value);
        holder.bottomLeftSmoothing = ui;

        // A busy session disables the button, a ready one enables it again; the status stays.
        collect(holder, 1, SessionBusy.INSTANCE);
        assertFalse(state().primaryButton.enabled);
        collect(holder, 1, SessionReady.INSTANCE);
        assertTrue(state().primaryButton.enabled);
        assertEquals(ButtonStatus.Idle, state().primaryButton.state);

        // Active: processing with the list hidden, nothing reported.
        collect(holder, 0, ChallengeStateActive.INSTANCE);
        assertEquals(ButtonStatus.Processing, state().primaryButton.state);
        assertFalse(state().terminal.enabled);
        assertTrue(tracked.isEmpty());

        // A redirect result reports a failed payment of the current selection and goes back to idle.
        collect(holder, 0, new ChallengeStateLoading(new ConfirmationRedirect(null)));
        assertEquals(ButtonStatus.Idle, state().primaryButton.state);
        assertTrue(state().terminal.enabled);
        // Success reports a successful payment and shows success.
        collect(holder, 0, new ChallengeStateLoading(ConfirmationSuccess.INSTANCE));
        assertEquals(ButtonStatus.Success, state().primaryButton.state);
        assertEquals(2, tracked.size());
        // Only the name suffix is compared, with the full name as the failure message, so any
        // prefix the tracker adds is accepted.
        assertTrue(tracked.get(0).getEventName(), tracked.get(0).getEventName().endsWith("payment_google_pay_failure"));
        assertTrue(tracked.get(1).getEventName(), tracked.get(1).getEventName().endsWith("payment_google_pay_success"));
    }
}
