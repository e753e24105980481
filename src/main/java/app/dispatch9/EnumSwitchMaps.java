/*
 * Builds fixed ordinal-to-label tables for Stripe and payment-model enums in the static
 * initializer: each int array is sized to its enum's value count, and slot i holds the label for
 * the constant whose ordinal is i. Labels run from 1 upward in the order the stores are written;
 * slots never assigned stay at Java's default 0, which no table uses as a label. Every table
 * except the card-network one indexes by literal ordinals, so reordering, adding or removing enum
 * constants shifts which constant each label stands for. Each table is filled completely before it
 * is assigned to its public final field.
 */
package app.dispatch9;

import com.stripe.android.model.BankAccount;
import com.stripe.android.model.StripeIntent;

import paymentmodel.AccountCategory;
import paymentmodel.AccountHolderKind;
import paymentmodel.BankAccountKind;
import paymentmodel.CaptureMethod;
import model.CardNetwork;
import paymentmodel.ConfirmationMethod;
import paymentmodel.ErrorKind;
import paymentmodel.FutureUsage;
import paymentmodel.NextActionKind;
import paymentmodel.PaymentMethodKind;
import paymentmodel.SetupKind;
import paymentmodel.WalletKind;

// Ordinal lookup tables used by switch statements over payment enums.
public abstract class EnumSwitchMaps {
    /**
     * Each field is assigned once, after its array is filled, and class initialization finishes
     * before other code can read it, so no reader sees a partly built table.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    public static final int[] $SwitchMap$paymentmodel$CaptureMethod;
    public static final int[] $SwitchMap$paymentmodel$ConfirmationMethod;
    public static final int[] $SwitchMap$paymentmodel$CardNetwork;
    public static final int[] $SwitchMap$paymentmodel$PaymentMethodKind;
    public static final int[] $SwitchMap$paymentmodel$BankAccountKind;
    public static final int[] $SwitchMap$com$stripe$android$model$BankAccount$Status;
    public static final int[] $SwitchMap$paymentmodel$AccountHolderKind;
    public static final int[] $SwitchMap$paymentmodel$AccountCategory;
    public static final int[] $SwitchMap$paymentmodel$NextActionKind;
    public static final int[] $SwitchMap$paymentmodel$ErrorKind;
    public static final int[] $SwitchMap$paymentmodel$WalletKind;
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage;
    public static final int[] $SwitchMap$paymentmodel$FutureUsage;
    public static final int[] $SwitchMap$paymentmodel$SetupKind;

    static {
        // Status table: ordinals 5, 4, 3, 0, 1, 2 and 6 get labels 1 to 7 in that order, so for
        // example the constant at ordinal 0 reads label 4 and the one at ordinal 6 reads 7.
        int[] statusMap = new int[StripeIntent.Status.values().length];
        try {
            statusMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = statusMap;
        // Capture table: ordinal 0 maps to 1 and ordinal 2 to 2; ordinal 1, and any ordinal from 3
        // up, stays 0 and so matches no label.
        int[] captureMap = new int[CaptureMethod.values().length];
        try {
            captureMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$CaptureMethod = captureMap;
        // Confirmation table: ordinals 0 and 1 map to 1 and 2 in order; any further constants stay
        // 0.
        int[] confirmationMap = new int[ConfirmationMethod.values().length];
        try {
            confirmationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            confirmationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$ConfirmationMethod = confirmationMap;
        // Card-network table looks up each constant by name, so it follows the enum's actual
        // order: AmericanExpress 1, DinersClub 2, Discover 3, JCB 4, MasterCard 5, UnionPay 6,
        // Visa 7, Unknown 8. If a named constant is absent when this runs, the NoSuchFieldError is
        // caught and only that constant's label is skipped while the rest still fill.
        int[] networkMap = new int[CardNetwork.values().length];
        try {
            networkMap[CardNetwork.AmericanExpress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.DinersClub.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.MasterCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.UnionPay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.Visa.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[CardNetwork.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$CardNetwork = networkMap;
        // Payment-method-kind table: 27 labels spread over ordinals 0 to 33 in the order written,
        // for example ordinal 16 is label 1, ordinal 0 is label 27 and ordinal 33 is label 25.
        // Ordinals 18, 23, 25, 26, 27, 29 and 31 are never written and stay 0.
        int[] methodKindMap = new int[PaymentMethodKind.values().length];
        try {
            methodKindMap[16] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[13] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[28] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[10] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[24] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[2] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[11] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[3] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[14] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[4] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[30] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[12] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[5] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[8] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[32] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[15] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[21] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[33] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[22] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            methodKindMap[0] = 27;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$PaymentMethodKind = methodKindMap;
        // Bank-account-kind table covers ordinals 0 to 5 exactly once: ordinal 3 gets 1, 1 gets 2,
        // 0 gets 3, 4 gets 4, 5 gets 5 and 2 gets 6.
        int[] bankKindMap = new int[BankAccountKind.values().length];
        try {
            bankKindMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bankKindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bankKindMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bankKindMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            bankKindMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        int[] bankTypeMap = new int[BankAccount.Type.values().length];
        try {
            bankTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$BankAccountKind = bankKindMap;
        // Stripe bank-account status table: ordinal 4 gets label 1, then ordinals 0, 1, 3 and 2
        // get labels 2 to 5, so for example ordinal 3 reads 4.
        int[] bankStatusMap = new int[BankAccount.Status.values().length];
        try {
            bankStatusMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankStatusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bankStatusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bankStatusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bankStatusMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$BankAccount$Status = bankStatusMap;
        // Account-holder table: ordinal 2 gets 1 and ordinal 1 gets 2; ordinal 0 stays 0.
        int[] holderMap = new int[AccountHolderKind.values().length];
        try {
            holderMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            holderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$AccountHolderKind = holderMap;
        // Account-category table: ordinals 1 and 2 keep their own numbers as labels; ordinal 0
        // stays 0.
        int[] categoryMap = new int[AccountCategory.values().length];
        try {
            categoryMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$AccountCategory = categoryMap;
        // Next-action-kind table: ordinals 0 and 1 get labels 1 and 2; any later constants stay 0.
        int[] nextActionKindMap = new int[NextActionKind.values().length];
        try {
            nextActionKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] nextActionTypeMap = new int[StripeIntent.NextActionType.values().length];
        try {
            nextActionTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[12] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[13] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[9] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[10] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypeMap[11] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$NextActionKind = nextActionKindMap;
        // Error-kind table: ordinal 0 gets 1, ordinal 2 gets 2 and ordinal 1 gets 3; ordinals 3 to
        // 6 get 4 to 7, each its ordinal plus one.
        int[] errorMap = new int[ErrorKind.values().length];
        try {
            errorMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$ErrorKind = errorMap;
        // Wallet-kind table: ordinals 1 and 2 swap places (2 gets label 2, 1 gets label 3), while
        // ordinal 0 and ordinals 3 to 6 map to their ordinal plus one.
        int[] walletMap = new int[WalletKind.values().length];
        try {
            walletMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            walletMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$WalletKind = walletMap;
        // Stripe intent usage table: ordinal 1 gets 1, ordinal 0 gets 2 and ordinal 2 gets 3.
        int[] usageMap = new int[StripeIntent.Usage.values().length];
        try {
            usageMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usageMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            usageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Usage = usageMap;
        // Future-usage table is the plain ordinal-plus-one mapping for ordinals 0 to 3, for
        // example ordinal 2 gives label 3.
        int[] futureUsageMap = new int[FutureUsage.values().length];
        try {
            futureUsageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            futureUsageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            futureUsageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            futureUsageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$FutureUsage = futureUsageMap;
        // Setup-kind table reverses ordinals 0 to 2: ordinal 2 gets 1, ordinal 1 gets 2 and
        // ordinal 0 gets 3.
        int[] setupMap = new int[SetupKind.values().length];
        try {
            setupMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            setupMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            setupMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$SetupKind = setupMap;
    }
}
