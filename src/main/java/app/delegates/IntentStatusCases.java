package app.delegates;

import Ba.w2_2;

/**
 * Case labels by ordinal for switches over an intent's status: succeeded, requires capture,
 * processing and requires confirmation resolve (1 to 4), requires action is 5, requires payment
 * method 6 and canceled 7.
 */
public final class IntentStatusCases {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        int[] mapping = new int[w2_2.Status.values().length];
        mapping[w2_2.Status.Succeeded.ordinal()] = 1;
        mapping[w2_2.Status.RequiresCapture.ordinal()] = 2;
        mapping[w2_2.Status.Processing.ordinal()] = 3;
        mapping[w2_2.Status.RequiresConfirmation.ordinal()] = 4;
        mapping[w2_2.Status.RequiresAction.ordinal()] = 5;
        mapping[w2_2.Status.RequiresPaymentMethod.ordinal()] = 6;
        mapping[w2_2.Status.Canceled.ordinal()] = 7;
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = mapping;
    }

    private IntentStatusCases() {
    }
}
