/*
 * Holds a static List made from an array of the two Tap to Pay error codes: tampered device and
 * unsupported device.
 */
package app.payments;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

import java.util.List;

public abstract class TerminalErrorCodes {
    public static final List ERROR_CODES = com.google.android.gms.internal.auth.o.z(new TerminalErrorCode[]{TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED, TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE});

}
