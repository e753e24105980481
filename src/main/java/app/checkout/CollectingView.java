package app.checkout;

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
 * Composable view for a CollectingInteractor whose Content draws only ColumnLayoutUi.SpacedColumn.
 * Its state flow is a fixed value built from ResultCreator.INSTANCE at construction and is not
 * read from the interactor. close cancels the interactor's job, and equality, hash and text come
 * from the interactor alone.
 */
public final class CollectingView extends InteractorView {
    public final CollectingInteractor interactor;
    public final FlowHolder state;

    public CollectingView(CollectingInteractor interactor) {
        this.interactor = interactor;
        this.state = RememberKt.rememberValue(ResultCreator.INSTANCE);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-1957993784);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Only the column-scope slot is tracked here, so the skip test masks with 3 instead of 19;
        // a result of 2 means that slot is unchanged and recomposition is not forced.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // flags & 14 passes only the column-scope bits on to the child.
            ColumnLayoutUi.SpacedColumn(flags & 14, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Case 1 of RestartLambda runs this Content again with the force bit set.
            scope.updateScope(new RestartLambda(this, changed, 1));
        }
    }

    @Override
    public final void close() {
        Coroutines.cancel((Job) this.interactor.job, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CollectingView) &&
                this.interactor.equals(((CollectingView) other).interactor);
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
        return "Collecting(interactor=" + this.interactor + ")";
    }
}
