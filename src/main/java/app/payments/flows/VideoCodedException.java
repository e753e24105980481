/*
 * An exception that passes an error code and an underlying cause to CodedException.
 */
package app.payments.flows;

import expo.modules.kotlin.exception.CodedException;

public final class VideoCodedException extends CodedException {

    public VideoCodedException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
