/*
 * Contract for a host that takes payment sheet states and exposes an input session and a state
 * flow.
 */
package app.flow2;

import kotlinx.coroutines.flow.StateFlow;

import app.pincode.InputFieldState;

import sheet.PaymentSheetState;

public interface FlowHost {
    void dispatch(PaymentSheetState state);

    InputFieldState getSession();

    StateFlow getState();
}
