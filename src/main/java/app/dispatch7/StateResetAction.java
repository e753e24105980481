/*
 * Performs a zero-argument action on the shared DiscoveryCallbackImpl, with variant choosing the
 * action. Variants 0 to 2 replace the selection with Google Pay, a new FormState or Shop Pay, and
 * then call onSelectionHandled if it is set. Variant 3 sends PrimaryAction to handleAction,
 * variants 4 and 5 send SecondaryAction, and any other value sends PrimaryAction.
 */
package app.dispatch7;

import payment.selection.FormState;
import payment.selection.GooglePaySelection;
import payment.selection.ShopPaySelection;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DiscoveryCallbackImpl owner;

    public StateResetAction(DiscoveryCallbackImpl owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    DiscoveryCallbackImpl d = this.owner;
                    // As in every selection branch here, FALSE is passed as the second argument of
                    // updateSelection.
                    d.updateSelection.invoke(GooglePaySelection.INSTANCE, Boolean.FALSE);
                    kotlin.jvm.functions.Function0 prevState = d.onSelectionHandled;
                    // onSelectionHandled may be null, and it runs only after updateSelection has
                    // returned.
                    if (prevState != null) {
                        prevState.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    DiscoveryCallbackImpl invoke = this.owner;
                    invoke.updateSelection.invoke(new FormState(null, null, null, 7), Boolean.FALSE);
                    kotlin.jvm.functions.Function0 function0 = invoke.onSelectionHandled;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    DiscoveryCallbackImpl invoke2 = this.owner;
                    invoke2.updateSelection.invoke(ShopPaySelection.INSTANCE, Boolean.FALSE);
                    kotlin.jvm.functions.Function0 function02 = invoke2.onSelectionHandled;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                // The action branches break out and share the final Unit return.
                this.owner.handleAction(PrimaryAction.INSTANCE);
                break;
            case 4:
                this.owner.handleAction(SecondaryAction.INSTANCE);
                break;
            case 5:
                this.owner.handleAction(SecondaryAction.INSTANCE);
                break;
            // Any variant above 5, or a negative one, lands here and sends PrimaryAction, the same
            // as variant 3.
            default:
                this.owner.handleAction(PrimaryAction.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
