/*
 * Static table that maps ordinals of the intent's NextActionType enum to case numbers 1 to 15 for
 * switches elsewhere. It is filled once when the class initializes, in an array sized by values().
 * The fifteen assignments cover every ordinal from 0 to 14, so with exactly fifteen entries no
 * slot is left at 0.
 */
package parsers;

import com.stripe.android.model.StripeIntent;

import nextaction.NextActionTypeCompanion;

// Ordinal lookup table for switches over StripeIntent.NextActionType.
public abstract class NextActionTypeSwitchMap {
    /**
     * Case numbers run out of ordinal order: ordinal 2 gets 1, ordinals 9 to 13 get 2 to 6,
     * ordinals 0 and 1 get 7 and 8, ordinals 3 to 8 get 9 to 14, and ordinal 14 gets 15.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        int[] mapping = new int[StripeIntent.NextActionType.values().length];
        try {
            // The companion read sits inside the try, so a NoSuchFieldError raised while resolving
            // it skips only this one entry.
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[10] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[12] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[13] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[0] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[3] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[4] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[5] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[6] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[7] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[8] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            NextActionTypeCompanion companion = StripeIntent.NextActionType.d;
            mapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all fifteen entries are written.
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = mapping;
    }
}
