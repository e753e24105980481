/*
 * Function0 that runs an action and hides the software keyboard, in an order fixed by which
 * constructor built it. A null keyboard controller only skips the hide; the action still runs.
 */
package app.billing;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

public final class KeyboardHideAction implements Function0 {
    /**
     * 0 means hide first and 1 means run the action first. The constructors set only these two
     * values.
     */
    public final int order;
    public final SoftwareKeyboardController keyboardController;
    public final Function0 action;

    // Hides the keyboard before running the action.
    public KeyboardHideAction(SoftwareKeyboardController keyboardController, Function0 action) {
        this.order = 0;
        this.keyboardController = keyboardController;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.order) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // Because the hide comes after the action, the keyboard stays up while the action
                // runs and is not hidden if the action throws.
                this.action.invoke();
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    // Runs the action before hiding the keyboard.
    public KeyboardHideAction(Function0 action, SoftwareKeyboardController keyboardController) {
        this.order = 1;
        this.action = action;
        this.keyboardController = keyboardController;
    }
}
