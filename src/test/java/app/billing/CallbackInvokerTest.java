/*
 * Checks which value CallbackInvoker hands its callback for each kind: kind 0 passes the
 * TaggedItem's entry and returns Unit, while kinds 1 and 7 each pass a PaymentEvent built from the
 * item's identifier. The expected list compares the recorded events with a freshly built one, so
 * it relies on PaymentEvent's equality.
 */
package app.billing;

import static org.junit.Assert.assertEquals;

import app.repository2.PaymentEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import selection.PaymentEvent;

public class CallbackInvokerTest {
    @Test
    public void passesTheEntryOrASelectionEventForTheIdentifier() {
        PaymentEntry entry = new PaymentEntry("pm_1", "Visa 4242", true);
        TaggedItem item = new TaggedItem(entry, "pm_card_visa");
        List<Object> got = new ArrayList<>();
        Function1<Object, Unit> callback = value -> {
            got.add(value);
            return Unit.INSTANCE;
        };
        // The invoker returns Unit.INSTANCE as its own result.
        assertEquals(Unit.INSTANCE, new CallbackInvoker(callback, item, 0).invoke());
        new CallbackInvoker(callback, item, 1).invoke();
        new CallbackInvoker(callback, item, 7).invoke();
        // Built with the same four arguments the invoker is expected to use, so equality here
        // matches the recorded events.
        PaymentEvent event = new PaymentEvent("pm_card_visa", null, null, 6);
        assertEquals(Arrays.asList(entry, event, event), got);
    }
}
