/*
 * Adapts BillingViewModel actions to Function1 callbacks, and the kind passed at construction
 * chooses which action runs. Kind 0 returns a Boolean, while the other kinds act on the view model
 * and return Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {
    public final int kind;
    public final BillingViewModel viewModel;

    public ToggleCallback(BillingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                // Returns whether the given Boolean differs from viewModel.checked; for example,
                // true against checked false gives true.
                return ((Boolean) p1).booleanValue() != this.viewModel.checked;
            // Kinds 1 and 2 both pass the chosen SelectionOption to selections.update.
            case 1: {
                selection.SelectionOption option = (selection.SelectionOption) p1;
                this.viewModel.selections.update(option);
                unit = kotlin.Unit.INSTANCE;
                break;
            }
            case 2: {
                selection.SelectionOption option = (selection.SelectionOption) p1;
                this.viewModel.selections.update(option);
                unit = kotlin.Unit.INSTANCE;
                break;
            }
            // Any kind above 2 wraps the Boolean in a ToggleChanged event and sends it to onEvent.
            default: {
                boolean tab = ((Boolean) p1).booleanValue();
                BillingViewModel viewModelInvoiceList = this.viewModel;
                ToggleChanged dstGreaterRange = new ToggleChanged(tab);
                viewModelInvoiceList.onEvent(dstGreaterRange);
                unit = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
