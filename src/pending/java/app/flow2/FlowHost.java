package app.flow2;

import Qi.m0_2;

import app.pincode.InputFieldState;

import sheet.PaymentSheetState;

/**
 * Host contract: it accepts payment sheet states and exposes its session and current state.
 */
public interface FlowHost {
    void dispatch(PaymentSheetState state);

    InputFieldState getSession();

    m0_2 getState();
}
