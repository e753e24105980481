package app.checkout;

import app.payments.flows.ActionDispatcher;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.Closeable;

/**
 * Base for the checkout views. close does nothing here, and subclasses override it to cancel their
 * interactor's job.
 */
public abstract class InteractorView implements Closeable {
    public abstract void Content(int changed, Composer composer);

    public abstract StateFlow getStateFlow();

    public final void render(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-1050066964);
        // This view's slot is set to 32 when it changed and 16 otherwise, then combined with the
        // caller's flags.
        int flags = (composerImpl.changed(this) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // flags & 126 drops bit 0 before Content runs, so 19 becomes 18.
            Content(flags & 126, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // restart block re-invokes render with the caller's original flags
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(this, changed, 2));
        }
    }

    /** The action the screen's header close button sends; null: the screen has no header. */
    public CheckoutAction header() {
        return null;
    }

    @Override
    public void close() {
    }
}
