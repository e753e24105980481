/*
 * Fills an int table for PaymentType during class initialisation, sized to PaymentType.values().
 * Slots 1, 5, 32 and 0 get labels 1 to 4, and every other slot stays 0. The same static block also
 * builds tables for CardNetwork and FieldStyle in local arrays.
 */
package app.billing;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMaps {
    /**
     * Assigned once at the end of the static block. StateSwitchMap keeps a table of the same name
     * with the labels in a different order: slot 0 gets 2 there but 4 here.
     */
    public static final int[] $SwitchMap$model$PaymentType;

    static {
        int[] paymentTypes = new int[model.PaymentType.values().length];
        // Each write has its own try, so a NoSuchFieldError drops only that one label and leaves
        // its slot at 0, while the remaining entries still fill in.
        try {
            paymentTypes[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading Companion does not change what is written to the table.
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[5] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[32] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            model.PaymentTypeCompanion companion = model.PaymentType.Companion;
            paymentTypes[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$PaymentType = paymentTypes;
        int[] cardNetworks = new int[model.CardNetwork.values().length];
        try {
            // Keyed by ordinal(), so the table follows the enum's declared order; Visa through
            // Unknown get labels 1 to 10 in the sequence written below.
            cardNetworks[model.CardNetwork.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.Interac.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardNetworks[model.CardNetwork.Unknown.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        // Slot 0 gets 1, and slot 1, written after FieldStyle.Filled is read, gets 2; each write
        // is guarded like the ones above.
        int[] fieldStyles = new int[appearance.FieldStyle.values().length];
        try {
            fieldStyles[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            appearance.FieldStyle filled = appearance.FieldStyle.Filled;
            fieldStyles[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
