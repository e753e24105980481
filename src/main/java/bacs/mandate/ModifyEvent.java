package bacs.mandate;

public final class ModifyEvent implements BacsEvent {
    /**
     * Sent when the payer chooses to change the account details; holds no state.
     */
    public static final ModifyEvent INSTANCE = new ModifyEvent();
}
