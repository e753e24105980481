package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.methods.PaymentMethodItem;

import org.junit.Test;

public class PrimaryButtonStateTest {
    private final PaymentMethodItem label = new PaymentMethodItem() {
        @Override
        public String toString() {
            return "Add card";
        }
    };

    @Test
    public void copyKeepsStateByBit4AndEnabledByBit8() {
        PrimaryButtonState idle = new PrimaryButtonState(label, ButtonStatus.Idle, true);

        // 11 (bits 1, 2, 8), as CheckoutStateHolder.reduce passes it: new status, old enabled flag.
        PrimaryButtonState processing = PrimaryButtonState.copy(idle, ButtonStatus.Processing, false, 11);
        assertSame(ButtonStatus.Processing, processing.state);
        assertTrue(processing.enabled);

        // 4: the old status stays, the enabled flag is the one given.
        PrimaryButtonState disabled = PrimaryButtonState.copy(processing, ButtonStatus.Success, false, 4);
        assertSame(ButtonStatus.Processing, disabled.state);
        assertFalse(disabled.enabled);
        assertSame(label, disabled.label);

        // 12 keeps both, so the copy equals its source.
        assertEquals(idle, PrimaryButtonState.copy(idle, ButtonStatus.Success, false, 12));
        assertEquals("PrimaryButton(label=Add card, locked=true, state=Processing, enabled=false)", disabled.toString());
    }
}
