/*
 * Reacts to emitted values by updating the selection held by the shared DiscoveryCallbackImpl,
 * with variant picking one of three reactions. Variant 0 takes a new selection, variant 1 clears
 * the pending selection, and any other variant handles a Boolean trigger.
 */
package app.dispatch7;

import payment.analytics.PaymentMethodAnalytics;
import payment.selection.AccountState;
import payment.selection.CustomPaymentSelection;
import payment.selection.ExternalPaymentSelection;
import payment.selection.GenericPaymentSelection;
import payment.analytics.PaymentEvent;

import kotlin.coroutines.Continuation;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final DiscoveryCallbackImpl owner;

    public StateCollector(DiscoveryCallbackImpl owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String selectedLpm;
        switch (variant) {
            case 0:
                AccountState state = (AccountState) value;
                // A null state passes only when acceptNullSelection is true; non-null states
                // always pass this check.
                if (state != null || (Boolean) owner.acceptNullSelection.getValue()) {
                    selectedLpm = null;
                    // Only external, custom and generic selections yield an LPM name; every other
                    // state is checked against null.
                    if ((state instanceof ExternalPaymentSelection) || (state instanceof CustomPaymentSelection) || (state instanceof GenericPaymentSelection)) {
                        selectedLpm = PaymentMethodAnalytics.INSTANCE.selectedLpm(state);
                    }
                    // shouldAcceptSelection decides from that name whether the state becomes the
                    // pending selection.
                    if ((Boolean) owner.shouldAcceptSelection.invoke(selectedLpm)) {
                        owner.pendingSelection.setValue(state);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The pending selection is cleared only for a null value while the current
                // selection is a PaymentEvent; a null value with any other current selection
                // leaves it unchanged.
                if (value == null && owner.currentSelection.getValue() instanceof PaymentEvent) {
                    owner.pendingSelection.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // true re-applies the current selection through updateSelection with FALSE as the
                // second argument; false does nothing.
                if ((Boolean) value) {
                    owner.updateSelection.invoke(owner.currentSelection.getValue(), Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
