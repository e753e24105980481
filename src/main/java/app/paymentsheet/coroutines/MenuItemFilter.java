package app.paymentsheet.coroutines;

/** PaymentDelegate's companion: holds nothing of its own. */
public final class MenuItemFilter {
    public static final MenuItemFilter INSTANCE = new MenuItemFilter();

    private MenuItemFilter() {
    }
}
