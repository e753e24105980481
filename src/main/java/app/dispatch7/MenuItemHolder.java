/*
 * Plain holder of a checkout state, an icon spec and a coroutine scope, all final and set only by
 * the constructor.
 */
package app.dispatch7;

import app.checkout.CheckoutState;

import icons.IconSpec;

public final class MenuItemHolder {
    public final CheckoutState action;
    public final IconSpec icon;
    public final kotlinx.coroutines.CoroutineScope tooltip;

    public MenuItemHolder(CheckoutState action, IconSpec icon, kotlinx.coroutines.CoroutineScope tooltip) {
        this.action = action;
        this.icon = icon;
        this.tooltip = tooltip;
    }
}
