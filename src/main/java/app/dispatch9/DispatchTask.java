/*
 * Runnable that, when run, calls exactly one action on its ActionTarget, chosen by the mode fixed
 * at construction.
 */
package app.dispatch9;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final ActionTarget target;

    public DispatchTask(ActionTarget actionTarget, int mode) {
        this.mode = mode;
        this.target = actionTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects the primary action; every other value, negative ones included, selects
        // the secondary.
        switch (this.mode) {
            case 0:
                this.target.performPrimaryAction();
                return;
            default:
                this.target.performSecondaryAction();
                return;
        }
    }
}
