package app.checkout;

import Ba.CardBrand;
import coroutines.Coroutines;
import flow.AddressCallback;
import flow.FlowHolder;
import app.dispatch4.RememberKt;
import kotlinx.coroutines.Job;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composable view over an interactor of type t. It draws CardBrandIcon from the interactor's f
 * field, cast to CardBrand, and its d_3 field, cast to String. Its state flow is a fixed
 * ActionHolder around a new DefaultCheckoutAction and does not depend on the interactor. close
 * cancels the interactor's g_2 field as a Job, and equality, hash and text come from the
 * interactor alone.
 */
public final class DelayView extends InteractorView {
    public final com.google.firebase.messaging.t interactor;
    public final FlowHolder state;

    public DelayView(com.google.firebase.messaging.t interactor) {
        this.interactor = interactor;
        // Each view wraps its own newly created DefaultCheckoutAction.
        this.state = RememberKt.rememberValue(new ActionHolder(new DefaultCheckoutAction()));
    }

    @Override
    public final void Content(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-1446205915);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // flags & 19 equals 18 only when the column scope and this view are both unchanged and
        // nothing forces recomposition; in that case the body is skipped.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            com.google.firebase.messaging.t bundle = this.interactor;
            // The interactor's fields are read fresh each time Content runs, and flags & 14 passes
            // on only the column-scope bits.
            CardBrandIconKt.CardBrandIcon((CardBrand) bundle.f, (String) bundle.d_3, composerImpl, flags & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 3));
        }
    }

    @Override
    public final void close() {
        Coroutines.cancel((Job) this.interactor.g_2, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DelayView) &&
                this.interactor.equals(((DelayView) other).interactor);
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
        return "Delay(interactor=" + this.interactor + ")";
    }
}
