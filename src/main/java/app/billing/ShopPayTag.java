package app.billing;

public final class ShopPayTag {
    public static final ShopPayTag INSTANCE = new ShopPayTag();

    static {
        // Touches the validation defaults so they are initialised with this class.
        rules.ValidationRule rule = validation.ValidationDefaults.defaultRule;
    }

    /**
     * Every ShopPayTag equals every other, so hashCode returns one constant to stay consistent
     * with equals.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShopPayTag) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1107753172;
    }

    public final String toString() {
        return "ShopPay";
    }
}
