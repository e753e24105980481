package app.billing;

import kotlin.jvm.functions.Function0;

/**
 * What a sheet's top bar shows besides its navigation button: the test-mode label, the edit
 * menu, and whether editing is on; onEditIconPressed runs when the edit menu is pressed.
 */
public final class PaymentStatus {
    public final boolean showTestModeLabel;
    public final boolean showEditMenu;
    public final boolean isEditing;
    public final Function0 onEditIconPressed;

    public PaymentStatus(boolean showTestModeLabel, boolean showEditMenu, boolean isEditing, Function0 onEditIconPressed) {
        this.showTestModeLabel = showTestModeLabel;
        this.showEditMenu = showEditMenu;
        this.isEditing = isEditing;
        this.onEditIconPressed = onEditIconPressed;
    }
}
