/*
 * Zero-argument callback that forwards one fixed command to the view's interactor. Kind 0 sends
 * ConfigureOutcome, kind 1 ConfigureParams, and any other kind DiscoverReadersCall.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
    public final CardAddedView navigator;
    public final int kind;

    public NavigationCallback(CardAddedView cardAddedView, int i) {
        this.kind = i;
        this.navigator = cardAddedView;
    }

    @Override // action.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The interactor is read from the view at call time; handle's result is not used
                // and Unit is returned.
                this.navigator.interactor.handle(ConfigureOutcome.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.interactor.handle(ConfigureParams.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.navigator.interactor.handle(DiscoverReadersCall.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
