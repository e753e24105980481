/*
 * Stateless view for the not-supported error. One shared instance shows ResultMessage with text
 * resolved through StringResources, and its state flow is a single static ActionHolder wrapping
 * NotSupportedMessage.INSTANCE. It keeps the inherited no-op close, and every instance of the
 * class is equal and returns the same constant hash.
 */
package app.checkout;

import flow.AddressCallback;
import flow.FlowHolder;
import app.dispatch4.RememberKt;
import app.text.StringResources;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class NotSupportedErrorView extends InteractorView {
    public static final NotSupportedErrorView INSTANCE = new NotSupportedErrorView();
    /**
     * Because this field is static, every instance and every call to getStateFlow share the same
     * flow.
     */
    public static final FlowHolder state = RememberKt.rememberValue(new ActionHolder(NotSupportedMessage.INSTANCE));

    @Override
    public final void Content(int changed, Composer composer) {
        Composer composerImpl = composer.startRestartGroup(-1269428933);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(ColumnScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Only the column-scope slot matters because the class has no per-instance data; a value
        // of 2 in the low bits means unchanged and not forced.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // string resource id of the not-supported error message
            ResultMessageKt.ResultMessage(StringResources.get(2131952674), composerImpl, flags & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 5));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NotSupportedErrorView;
        }
    }

    @Override
    public final AddressCallback getStateFlow() {
        return state;
    }

    @Override
    public final int hashCode() {
        return -248362460;
    }

    @Override
    public final String toString() {
        return "NotSupportedError";
    }
}
