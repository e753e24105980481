package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;
import com.stripe.stripeterminal.external.models.TerminalException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TerminalManagerTest {

    @Test
    public void initializeFailsOnItsNullListenerAndLeavesTerminalUninitialized() {
        TerminalManager manager = new TerminalManager();
        assertThrows(NullPointerException.class,
                () -> manager.initialize(RuntimeEnvironment.getApplication(), new ConnectionTokenProviderImpl()));
        assertFalse(manager.isTerminalInitialized());
    }

    @Test
    public void errorMessageKeepsOnlyTheCodesLogString() {
        TerminalErrorMessage message = new TerminalErrorMessage(
                new TerminalException(TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED, "device rooted"));
        assertEquals("TAP_TO_PAY_DEVICE_TAMPERED", message.getValue());
        assertEquals(2, TerminalErrorCodes.ERROR_CODES.size());
    }
}
