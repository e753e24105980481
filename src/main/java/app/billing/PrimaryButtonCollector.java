/*
 * A flow collector with two behaviours chosen by classId, both built around one MutableState. For
 * classId 0, the state holds a PrimaryButton or null, and each emitted ChallengeResultWrapper is
 * mapped to a ProcessingState and passed to the button's c method. For any other classId, every
 * emission sets the state to false. emit returns Unit in both cases and never suspends.
 */
package app.billing;

import androidx.compose.runtime.MutableState;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import selection.ChallengeResultWrapper;
import selection.LinkPaymentSelection;
import selection.NewPaymentSelection;
import selection.SavedPaymentSelection;

public final class PrimaryButtonCollector implements FlowCollector {
    // Selects which body emit runs.
    public final int classId;
    /**
     * Holds a PrimaryButton for classId 0 and a Boolean for other classIds, so each branch reads
     * or writes it as its own type.
     */
    public final MutableState $isCollapsed$delegate;

    public PrimaryButtonCollector(MutableState mutableState, int classId) {
        this.classId = classId;
        this.$isCollapsed$delegate = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                ChallengeResultWrapper challengeResultWrapper = (ChallengeResultWrapper) obj;
                PrimaryButton primaryButton = (PrimaryButton) this.$isCollapsed$delegate.getValue();
                // Values emitted while no button is held are dropped.
                if (primaryButton != null) {
                    ProcessingState processingState;
                    // The mapping is: null gives a null state, NewPaymentSelection gives Idle,
                    // SavedPaymentSelection gives Active, and LinkPaymentSelection gives Finished
                    // carrying its value. Any other subtype throws NoWhenBranchMatchedException,
                    // so a new subtype needs its own branch here.
                    if (challengeResultWrapper == null) {
                        processingState = null;
                    } else if (challengeResultWrapper instanceof NewPaymentSelection) {
                        processingState = IdleProcessingState.INSTANCE;
                    } else if (challengeResultWrapper instanceof SavedPaymentSelection) {
                        processingState = ActiveProcessingState.INSTANCE;
                    } else if (challengeResultWrapper instanceof LinkPaymentSelection) {
                        processingState = new FinishedProcessingState(((LinkPaymentSelection) challengeResultWrapper).value);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    primaryButton.c(processingState);
                }
                return kotlin.Unit.INSTANCE;
            default:
                int i = IntentConfirmationChallengeActivity.m;
                // The emitted value itself is ignored; each emission only resets the state to
                // false.
                this.$isCollapsed$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
