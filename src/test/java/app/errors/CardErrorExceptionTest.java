/*
 * Checks that a CardErrorException built from an error object and a request id takes its code and
 * message from the error, reports type cardError and status 402, keeps the request id and has no
 * cause. It also checks that a null error throws during construction.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import errormodel.InlineContentLambda;

import org.junit.Test;

public class CardErrorExceptionTest {
    @Test
    public void aCardErrorCarriesTypeStatusCodeAndMessage() {
        CardErrorException e = new CardErrorException(new InlineContentLambda("card_declined", "Your card was declined."), "req_123");
        assertEquals("cardError", e.getType());
        assertEquals(402, e.statusCode);
        assertEquals("card_declined", e.code);
        assertEquals("req_123", e.requestId);
        assertEquals("Your card was declined.", e.getMessage());
        assertNull(e.getCause());
    }

    @Test(expected = NullPointerException.class)
    public void aNullErrorThrows() {
        new CardErrorException(null, "req_123");
    }
}
