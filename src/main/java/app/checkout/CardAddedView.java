/*
 * Composable screen view bound to a PaymentFlowHost. The constructor derives a produced state flow
 * from the host's flowHolder. Content reads the current PaymentUiState from that same holder and
 * passes it, with two cached NavigationCallback instances, to
 * TapToAddScreenKt.ScreenContentLambda. close cancels the host's job, and equality, hash and text
 * come from the host alone, so two views over one host compare equal.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import binding.FlowBinding;
import coroutines.Coroutines;
import flow.AddressCallback;
import flow.FlowHolder;
import app.dispatch4.FlowStateComposables;
import app.dispatch4.ProducedValueFlow;
import app.dispatch4.RememberKt;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CardAddedView extends InteractorView {
    public final PaymentFlowHost interactor;
    public final ProducedValueFlow state;

    public CardAddedView(PaymentFlowHost interactor) {
        this.interactor = interactor;
        // The FlowBinding receives this view and the argument 3, and the resulting produced flow
        // is what getStateFlow returns.
        this.state = RememberKt.rememberProduced((FlowHolder) interactor.flowHolder, new FlowBinding(this, 3));
    }

    @Override
    public final void Content(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(1123442808);
        int flags;
        // Bits 1–2 of changed describe the implicit column-scope slot; when both are zero the
        // composer is asked, which yields 4 if that slot changed and 2 if it did not.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4–5 carry the same information for this view: 32 if it changed, 16 if it did not.
        if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // Masking with 19 keeps the force bit and both "unchanged" bits, and 18 means nothing
        // changed and nothing forces a run; for example, changed 0 gives 2|16 = 18, so the body
        // may be skipped.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            PaymentUiState value = (PaymentUiState) FlowStateComposables.rememberFlowState((FlowHolder) interactor.flowHolder, composerImpl, 0).getValue();
            boolean changedInstance = composerImpl.changedInstance(this);
            Object obj = composerImpl.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // Remembered slots are positional, so the onBack slot must stay before the onConfirm
            // slot; a callback is rebuilt only when this view instance changed or its slot is
            // still empty.
            if (changedInstance || obj == companion) {
                obj = new NavigationCallback(this, 1);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 onBack = (Function0) obj;
            boolean changedInstance2 = composerImpl.changedInstance(this);
            Object obj2 = composerImpl.rememberedValue();
            if (changedInstance2 || obj2 == companion) {
                obj2 = new NavigationCallback(this, 2);
                composerImpl.updateRememberedValue(obj2);
            }
            Function0 onConfirm = (Function0) obj2;
            TapToAddScreenKt.ScreenContentLambda(value, onBack, onConfirm, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 0));
        }
    }

    @Override
    public final void close() {
        Coroutines.cancel((Job) this.interactor.job, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CardAddedView) &&
                this.interactor.equals(((CardAddedView) other).interactor);
        }
        return true;
    }

    @Override
    public final AddressCallback getStateFlow() {
        return this.state;
    }

    @Override
    public final int hashCode() {
        return this.interactor.hashCode();
    }

    @Override
    public final String toString() {
        return "CardAdded(interactor=" + this.interactor + ")";
    }
}
