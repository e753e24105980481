package exceptions;

import errormodel.InlineContentLambda;

/**
 * The payment SDK's base API exception: the HTTP status, the API error and the request id. The
 * second argument says which of the last two were left out (8: cause, 16: message); a left-out
 * message is the error's own.
 */
public abstract class ErrorCodes extends Exception {
    public final int statusCode;
    public final InlineContentLambda stripeError;
    public final String requestId;

    protected ErrorCodes(int statusCode, int defaults, InlineContentLambda stripeError, String requestId, Throwable cause, String message) {
        super((defaults & 16) != 0 ? (stripeError != null ? stripeError.message : null) : message, (defaults & 8) != 0 ? null : cause);
        this.statusCode = statusCode;
        this.stripeError = stripeError;
        this.requestId = requestId;
    }

    /** The error type analytics report. */
    public abstract String getType();
}
