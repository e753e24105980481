package app.payments.flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checkout.InteractorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose body kind picks. Kind 2 is an interactor view's restart: it draws
 * the view again on the Composer it is handed, with the caller's flags. The first commit holds no
 * other body, so another kind fails.
 */
public final class ActionDispatcher implements Function2 {
    public final Object captured;
    public final int changed;
    public final int kind;

    public ActionDispatcher(Object captured, int changed, int kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 2) {
            ((InteractorView) captured).render(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) first);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("No body of kind " + kind);
    }
}
