/*
 * Covers TerminalManager and TerminalErrorMessage. initialize sets up the shared Terminal, after
 * which the manager reports it as initialized and hands back Terminal.getInstance. An error
 * message built from a TerminalException keeps only its code's name, not the exception text.
 */
package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.models.TerminalErrorCode;
import com.stripe.stripeterminal.external.models.TerminalException;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TerminalManagerTest {

    @Test
    public void initializeSetsUpTheSharedTerminal() throws Exception {
        TerminalManager manager = new TerminalManager();
        // Reads false because no Terminal has been set up yet; the reset at the end of this test
        // keeps that true for later tests.
        assertFalse(manager.isTerminalInitialized());
        manager.initialize(RuntimeEnvironment.getApplication(), new ConnectionTokenProviderImpl());
        assertTrue(manager.isTerminalInitialized());
        assertSame(Terminal.getInstance(), manager.getTerminal());
        // Clears the private static instance by reflection. Without this, the Terminal would stay
        // initialized into later tests.
        Field instance = Terminal.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void errorMessageKeepsOnlyTheCodesLogString() {
        TerminalErrorMessage message = new TerminalErrorMessage(
                new TerminalException(TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED, "device rooted"));
        // The message is the code's name alone; the text device rooted is dropped.
        assertEquals("TAP_TO_PAY_DEVICE_TAMPERED", message.getValue());
        assertEquals(2, TerminalErrorCodes.ERROR_CODES.size());
    }
}
