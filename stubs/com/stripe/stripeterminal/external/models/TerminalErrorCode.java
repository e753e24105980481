// Stand-in for the Stripe Terminal SDK (not served by any registry here): called members only.
package com.stripe.stripeterminal.external.models;

public enum TerminalErrorCode {
    TAP_TO_PAY_DEVICE_TAMPERED,
    TAP_TO_PAY_UNSUPPORTED_DEVICE;

    public String toLogString() {
        return name();
    }
}
