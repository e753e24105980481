// Stand-in for the Stripe Terminal SDK (not served by any registry here): called members only.
package com.stripe.stripeterminal.external.models;

public class TerminalException extends RuntimeException {
    private final TerminalErrorCode errorCode;

    public TerminalException(TerminalErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }
}
