/*
 * Builds an int table with one slot per PaymentType constant during class initialisation. Slots 1,
 * 0, 5 and 32 get labels 1 through 4, and every other slot stays 0.
 */
package app.billing;

// Maps enum ordinals to switch case labels.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$model$PaymentType;

    static {
        int[] paymentTypes = new int[model.PaymentType.values().length];
        // Each write has its own try, so a NoSuchFieldError skips only that entry. Reading
        // Companion does not change the stored value.
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[32] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$PaymentType = paymentTypes;
    }
}
