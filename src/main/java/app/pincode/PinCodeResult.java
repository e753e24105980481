package app.pincode;

/** What a PinCodeCallback builds. */
public interface PinCodeResult {
}
