package app.cvc.ui;

/** Sent when the payer cancels the CVC recollection; holds no state. */
public final class CvcCancelEvent implements cvc.CvcAction {
    public static final CvcCancelEvent INSTANCE = new CvcCancelEvent();

    private CvcCancelEvent() {
    }
}
