/*
 * Turns emitted flow values into checkout callbacks on the shared CheckoutOwner. Variant 0 watches
 * item-holder state and, when exactly one entry is ready, selects it and reports success. Any
 * other variant watches entry lists and reports failure once a list is empty. Both paths share
 * owner.completed, an AtomicBoolean, so through these paths onResult fires at most once while the
 * flag stays set.
 */
package app.dispatch7;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.checkout.CheckoutOwner;
import app.repository2.PaymentEntry;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final CheckoutOwner owner;

    public ResultCollector(CheckoutOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    ItemHolder state = (ItemHolder) value;
                    boolean loading = state.isLoading;
                    List entries = state.entries;
                    // A single entry that is not being loaded or edited is selected right away
                    if (!loading && !state.isEditing && entries.size() == 1) {
                        // For example, entries [A] with loading and editing both false selects A,
                        // while two entries, or one entry while loading, do nothing.
                        PaymentEntry data = (PaymentEntry) kotlin.collections.CollectionsKt.first(entries);
                        CheckoutOwner checkoutOwner = this.owner;
                        ((Function1) checkoutOwner.onSelect).invoke(data);
                        if (!((AtomicBoolean) checkoutOwner.completed).getAndSet(true)) {
                            ((Function1) checkoutOwner.onResult).invoke(Boolean.TRUE);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // For example, [] reports FALSE if no result has been sent yet, and [A] is
                // ignored.
                if (((List) value).isEmpty()) {
                    CheckoutOwner checkoutOwner = this.owner;
                    if (!((AtomicBoolean) checkoutOwner.completed).getAndSet(true)) {
                        ((Function1) checkoutOwner.onResult).invoke(Boolean.FALSE);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
