/*
 * A DisposableEffectResult that runs its captured Function0 when Compose disposes the effect.
 */
package app.dispatch7;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public DisposeAction(final int kind, final kotlin.jvm.functions.Function0 action) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void dispose() {
        // Both branches invoke the same action, so kind does not change what dispose does.
        switch (this.kind) {
            case 0 :
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
