/*
 * Checks the checkout state holder's event handling and its reducer. The holder is wired with an
 * analytics tracker, a flow of the UI state, session and payment holders, a sheet state, a
 * confirmation handler on a shared MutableStateFlow, a completion callback and a job. A confirm
 * click starts a confirmation only while the button is Idle, and it tracks the tap with
 * session_ready. ProcessingFinished completes only once the confirmation holds a success,
 * cancellation is tracked without completing, and an unknown event type fails. The reducer maps
 * each confirmation state to the button status, the terminal enabled flag and the redirect.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dispatch4.RememberKt;
import app.methods.PaymentMethodItem;
import app.pane.ChallengeConfig;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import confirmation.ChallengeAction;
import confirmation.ChallengeStateActive;
import confirmation.ChallengeStateIdle;
import confirmation.ChallengeStateLoading;
import confirmation.ConfirmationHandler;
import confirmation.ConfirmationRedirect;
import confirmation.ConfirmationSuccess;
import core.PaymentStateHolder;
import coroutines.FlowContainer;
import flow.FlowHolder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import payment.analytics.AnalyticsEvent;
import selection.PaymentEvent;
import session.SessionReady;
import sheet.PaymentSheetState;

public class CheckoutStateHolderTest {
    private final PaymentMethodItem label = new PaymentMethodItem() {};
    /**
     * Analytics events captured by the tracker, in order.
     */
    private final List<AnalyticsEvent> tracked = new ArrayList<>();
    /**
     * One-element array so the completion lambda can count calls.
     */
    private final int[] completions = {0};
    /**
     * Shared confirmation state; the handler writes to it and the test both sets and polls it.
     */
    private final MutableStateFlow confirmation = StateFlowKt.MutableStateFlow(ChallengeStateIdle.INSTANCE);
    /**
     * UI state the holder reads to decide whether a click counts.
     */
    private final MutableStateFlow ui = StateFlowKt.MutableStateFlow(state(ButtonStatus.Idle));

    /**
     * State with a Visa brand, an enabled button in the given status, an enabled terminal holding
     * "card", and no redirect.
     */
    private ProcessingState state(ButtonStatus status) {
        return new ProcessingState("Visa", "Saving your card", null, new PrimaryButtonState(label, status, true),
                new TerminalWrapper(Collections.singletonList("card"), true), null);
    }

    private CheckoutStateHolder holder() {
        CheckoutStateHolder holder = new CheckoutStateHolder(0);
        // Every tracked event goes into the tracked list.
        holder.bottomLeftRadius = new AnalyticsTracker(EventReporter.Mode.Complete, event -> { tracked.add(event); return kotlin.Unit.INSTANCE; });
        holder.bottomRightSmoothing = new FlowHolder(ui);
        holder.topRightRadius = new FlowContainer(RememberKt.rememberValue(SessionReady.INSTANCE));
        PaymentEvent payment = new PaymentEvent("card", null, null, 0);
        holder.topRightSmoothing = RememberKt.rememberProduced(RememberKt.rememberValue(payment), value -> value);
        holder.bottomRightCorner = new PaymentSheetState(new ChallengeConfig("details"));
        holder.topLeftRadius = new ConfirmationHandler(new PaymentStateHolder(confirmation));
        // The completion callback just counts how often it runs.
        holder.bottomRightRadius = (kotlin.jvm.functions.Function0) () -> { completions[0]++; return kotlin.Unit.INSTANCE; };
        // Fresh job on which the holder launches its confirmation work.
        holder.topLeftSmoothing = JobKt.Job(null);
        return holder;
    }

    private void awaitConfirmation(Object expected) throws InterruptedException {
        // Polls up to 200 times at 10 ms, about 2 seconds, because the confirmation runs on
        // another thread.
        for (int i = 0; i < 200 && confirmation.getValue() != expected; i++) Thread.sleep(10);
        assertSame(expected, confirmation.getValue());
    }

    @Test
    public void confirmsOnlyWhileIdleCompletesOnlyAfterSuccessTracksCancelAndRejectsOthers() throws InterruptedException {
        CheckoutStateHolder holder = holder();
        // Processing: a click does nothing.
        ui.setValue(state(ButtonStatus.Processing));
        holder.onEvent(ConfirmClicked.INSTANCE);
        // Gives a wrongly launched confirmation time to change the state before the check.
        Thread.sleep(50);
        assertSame(ChallengeStateIdle.INSTANCE, confirmation.getValue());
        assertTrue(tracked.isEmpty());
        // Idle: the click is logged (session ready) and the confirmation starts on the holder's job.
        ui.setValue(state(ButtonStatus.Idle));
        holder.onEvent(ConfirmClicked.INSTANCE);
        awaitConfirmation(ChallengeStateActive.INSTANCE);
        assertEquals("complete_tap_to_add_confirm", tracked.get(0).getEventName());
        assertEquals(true, tracked.get(0).getParams().get("session_ready"));

        // Finished while still active, then after a redirect: no completion; after a success: one.
        holder.onEvent(ProcessingFinished.INSTANCE);
        confirmation.setValue(new ChallengeStateLoading(new ConfirmationRedirect(null)));
        holder.onEvent(ProcessingFinished.INSTANCE);
        // A redirect is not a success, so neither ProcessingFinished completed.
        assertEquals(0, completions[0]);
        confirmation.setValue(new ChallengeStateLoading(ConfirmationSuccess.INSTANCE));
        holder.onEvent(ProcessingFinished.INSTANCE);
        // With a success in the confirmation state, ProcessingFinished runs the completion once.
        assertEquals(1, completions[0]);

        // Cancellation is tracked as its own event and does not complete.
        holder.onEvent(ConfirmationCancelled.INSTANCE);
        assertEquals("complete_tap_to_add_canceled", tracked.get(1).getEventName());
        assertEquals(1, completions[0]);
        try {
            // An event subtype the holder does not handle ends in NoWhenBranchMatchedException.
            holder.onEvent(new UiStateCopy() {});
            fail();
        } catch (NoWhenBranchMatchedException expected) {
        }
        ((Job) holder.topLeftSmoothing).cancel(null);
    }

    @Test
    public void reduceMapsConfirmationStatesToButtonListAndRedirect() {
        methods.PaymentMethodItem method = new methods.PaymentMethodItem() {};
        ProcessingState idle = state(ButtonStatus.Processing);
        // Idle confirmation resets the button to Idle and enables the terminal, keeping its items.
        ProcessingState fromIdle = CheckoutStateHolder.reduce(idle, ChallengeStateIdle.INSTANCE);
        assertSame(ButtonStatus.Idle, fromIdle.primaryButton.state);
        assertTrue(fromIdle.terminal.enabled);
        assertEquals(idle.terminal.items, fromIdle.terminal.items);

        // An active confirmation shows Processing, disables the terminal and sets no redirect.
        ProcessingState active = CheckoutStateHolder.reduce(idle, ChallengeStateActive.INSTANCE);
        assertSame(ButtonStatus.Processing, active.primaryButton.state);
        assertFalse(active.terminal.enabled);
        assertNull(active.redirect);

        // A success shows Success and keeps the terminal disabled.
        ProcessingState success = CheckoutStateHolder.reduce(idle, new ChallengeStateLoading(ConfirmationSuccess.INSTANCE));
        assertSame(ButtonStatus.Success, success.primaryButton.state);
        assertFalse(success.terminal.enabled);

        // A redirect returns to Idle, re-enables the terminal and exposes the redirect's payment
        // method.
        ProcessingState redirect = CheckoutStateHolder.reduce(idle, new ChallengeStateLoading(new ConfirmationRedirect(method)));
        assertSame(ButtonStatus.Idle, redirect.primaryButton.state);
        assertTrue(redirect.terminal.enabled);
        assertSame(method, redirect.redirect);
        // The brand, text and button flag are kept.
        assertEquals("Visa", redirect.getBrand());
        assertTrue(redirect.primaryButton.enabled);
    }
}
