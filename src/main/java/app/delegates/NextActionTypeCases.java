/*
 * Builds, once at class load, a table from each NextActionType ordinal to a switch case label, so
 * switch statements over that enum can use this array.
 */
package app.delegates;

import com.stripe.android.model.StripeIntent;

/** Case labels by ordinal for switches over StripeIntent.NextActionType, in declaration order. */
public final class NextActionTypeCases {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        int[] mapping = new int[StripeIntent.NextActionType.values().length];
        for (int i = 0; i < mapping.length; i++) {
            // Ordinal i gets label i + 1: ordinal 0 gets 1 and ordinal 2 gets 3.
            mapping[i] = i + 1;
        }
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = mapping;
    }

    private NextActionTypeCases() {
    }
}
