/*
 * Singleton menu entry for logging out. It is always enabled and carries a fixed row tag. Its
 * label is localized text looked up once by resource id when the class loads.
 */
package app.menu;

import app.menuitem.MenuItem2;
import app.text.LocalizedText;
import app.text.PaymentMethodItem;
import app.text.StringResources;

public final class LogoutMenuItem implements MenuItem2 {

    public static final LogoutMenuItem instance = new LogoutMenuItem();
    public static final LocalizedText labelText = StringResources.get(2131952465);
    public static final String tag;
    public static final boolean enabled;

    static {
        tag = "logout_menu_row_tag";
        enabled = true;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    /**
     * Any LogoutMenuItem equals any other, which matches the constant hashCode, so separate
     * instances compare equal in sets and lists.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LogoutMenuItem;
    }

    @Override
    public final PaymentMethodItem getText() {
        return labelText;
    }

    @Override
    public final int hashCode() {
        return -1597127691;
    }

    @Override
    public final String toString() {
        return "LogoutMenuItem";
    }
}
