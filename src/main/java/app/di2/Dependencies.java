/*
 * Holds the confirmation handler and payment state holder fixed at construction, plus a mutable
 * active flag that starts false and is left to callers to set.
 */
package app.di2;

import confirmation.ConfirmationHandler;

import core.PaymentStateHolder;

public final class Dependencies {

    public final ConfirmationHandler confirmationHandler;

    public final PaymentStateHolder stateHolder;
    public boolean active;

    public Dependencies(ConfirmationHandler confirmationHandler, PaymentStateHolder stateHolder) {
        this.confirmationHandler = confirmationHandler;
        this.stateHolder = stateHolder;
    }
}
