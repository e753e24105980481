package app.checkout;

import action.ActionCallback;
import unit.UnitValue;

public final class ClickAction implements ActionCallback {
    public final int caseIndex;
    public final ConfirmationView owner;

    public ClickAction(ConfirmationView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends retry, 1 sends cancel, and any other value sends dismiss. ConfirmationView
        // uses only 1 and 2.
        switch (this.caseIndex) {
            case 0:
                owner.interactor.onEvent(RetryAction.INSTANCE);
                break;
            case 1:
                owner.interactor.onEvent(CancelAction.INSTANCE);
                break;
            default:
                owner.interactor.onEvent(DismissAction.INSTANCE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
