package app.dispatch7;

import checkout.CheckoutState;

import icons.IconSpec;

/**
 * No argument is checked, so null values are stored exactly as given.
 */
public final class MenuItemHolder {
    public final CheckoutState action;
    public final IconSpec icon;
    public final Ni.z_2 tooltip;

    public MenuItemHolder(CheckoutState action, IconSpec icon, Ni.z_2 tooltip) {
        this.action = action;
        this.icon = icon;
        this.tooltip = tooltip;
    }
}
