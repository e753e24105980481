package app.cvc.ui;

/** Sent when the payer confirms the re-entered CVC; holds no state. */
public final class CvcConfirmEvent implements cvc.CvcAction {
    public static final CvcConfirmEvent INSTANCE = new CvcConfirmEvent();

    private CvcConfirmEvent() {
    }
}
