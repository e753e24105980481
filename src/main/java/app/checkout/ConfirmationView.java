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

/**
 * Composable view bound to a CheckoutStateHolder. Both the produced state flow and the
 * ProcessingState read in Content come from the holder's bottomRightSmoothing, while close cancels
 * its topLeftSmoothing as a Job. Content caches two ClickAction callbacks: index 1 sends
 * ConfirmationCancelled, and index 2 falls through to ProcessingFinished. It passes both callbacks
 * and the state to ProcessingScreen in the column scope, and RestartLambda case 2 re-enters
 * Content on recomposition.
 */
public final class ConfirmationView extends InteractorView {
    public final CheckoutStateHolder interactor;
    public final ProducedValueFlow state;

    public ConfirmationView(CheckoutStateHolder interactor) {
        this.interactor = interactor;
        // The argument 4 to FlowBinding ties the produced flow to this view, and getStateFlow
        // returns that flow.
        this.state = RememberKt.rememberProduced((FlowHolder) interactor.bottomRightSmoothing, new FlowBinding(this, 4));
    }

    @Override
    public final void Content(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-490723669);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // Skips only when neither the column scope nor this view changed and no force bit is set,
        // that is, when flags & 19 equals 18.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            ProcessingState value = (ProcessingState) FlowStateComposables.rememberFlowState((FlowHolder) interactor.bottomRightSmoothing, composerImpl, 0).getValue();
            boolean changedInstance = composerImpl.changedInstance(this);
            Object obj = composerImpl.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // The remembered slots are read in a fixed order, onCancel and then onDismiss. Each is
            // rebuilt only when this instance changed or its slot is empty, so recompositions with
            // the same view reuse the same callback objects.
            if (changedInstance || obj == companion) {
                obj = new ClickAction(this, 1);
                composerImpl.updateRememberedValue(obj);
            }
            Function0 onCancel = (Function0) obj;
            boolean changedInstance2 = composerImpl.changedInstance(this);
            Object obj2 = composerImpl.rememberedValue();
            if (changedInstance2 || obj2 == companion) {
                obj2 = new ClickAction(this, 2);
                composerImpl.updateRememberedValue(obj2);
            }
            Function0 onDismiss = (Function0) obj2;
            // flags & 14 forwards the column-scope change bits, which matches ColumnScopeInstance
            // being the first argument.
            ProcessingScreenKt.ProcessingScreen(ColumnScopeInstance.INSTANCE, value, onCancel, onDismiss, composerImpl, flags & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 2));
        }
    }

    @Override
    public final void close() {
        Coroutines.cancel((Job) this.interactor.topLeftSmoothing, null);
    }

    @Override
    public final boolean equals(Object other) {
        // InteractorView.render checks this view with composer.changed, which relies on equals, so
        // a rebuilt view over an equal holder counts as unchanged.
        if (this != other) {
            return (other instanceof ConfirmationView) &&
                this.interactor.equals(((ConfirmationView) other).interactor);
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
        return "Confirmation(interactor=" + this.interactor + ")";
    }
}
