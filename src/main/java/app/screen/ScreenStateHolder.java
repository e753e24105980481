/*
 * Immutable wrapper holding one CheckoutStateHolder reference set at construction.
 */
package app.screen;

import app.checkout.CheckoutStateHolder;

public final class ScreenStateHolder {
    public final CheckoutStateHolder state;

    public ScreenStateHolder(CheckoutStateHolder state) {
        this.state = state;
    }
}
