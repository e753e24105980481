/*
 * A no-argument callback that passes one TaggedItem's data into a stored Function1. With classId 0
 * it passes the item's entry; with any other classId it wraps the item's identifier in a new
 * PaymentEvent. invoke returns Unit in both cases.
 */
package app.billing;

import app.repository2.PaymentEntry;
import app.billing.TaggedItem;
import kotlin.jvm.functions.Function1;
import selection.PaymentEvent;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    // Selects which body invoke runs.
    public final int classId;
    /**
     * This callback receives a PaymentEntry when classId is 0 and a PaymentEvent otherwise, so it
     * must accept whichever type matches how the instance was built.
     */
    public final Function1 $callback;
    public final TaggedItem $model;

    public CallbackInvoker(Function1 function1, TaggedItem taggedItem, int classId) {
        this.classId = classId;
        this.$callback = function1;
        this.$model = taggedItem;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                PaymentEntry entry = this.$model.entry;
                this.$callback.invoke(entry);
                break;
            default:
                TaggedItem taggedItem = this.$model;
                PaymentEvent paymentEvent = new PaymentEvent(taggedItem.identifier, null, null, 6);
                this.$callback.invoke(paymentEvent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
