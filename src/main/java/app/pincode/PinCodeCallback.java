package app.pincode;

/** Builds the result a caller asks for. */
public interface PinCodeCallback {
    PinCodeResult create();
}
