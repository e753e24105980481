package app.checkout;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that sends one fixed event to the owning ConfirmationView's interactor, selected by
 * caseIndex, and then returns Unit.
 */
public final class ClickAction implements Function0 {
    public final int caseIndex;
    public final ConfirmationView owner;

    public ClickAction(ConfirmationView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                owner.interactor.onEvent(ConfirmClicked.INSTANCE);
                break;
            case 1:
                owner.interactor.onEvent(ConfirmationCancelled.INSTANCE);
                break;
            // Any index other than 0 or 1, such as the 2 that ConfirmationView uses for onDismiss,
            // sends ProcessingFinished.
            default:
                owner.interactor.onEvent(ProcessingFinished.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
