/*
 * ErrorValue built from a TerminalException. Its value is the error code's log string, computed
 * once in the constructor.
 */
package app.payments;

import com.stripe.stripeterminal.external.models.TerminalException;

public final class TerminalErrorMessage implements ErrorValue {
    public final String message;

    public TerminalErrorMessage(TerminalException exception) {
        this.message = exception.getErrorCode().toLogString();
    }

    @Override
    public final String getValue() {
        return message;
    }
}
