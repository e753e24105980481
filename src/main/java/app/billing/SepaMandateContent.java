/*
 * Builds the mandate UI as three nested composable levels that share one activity and one title.
 * Kind 0 provides LocalSpacing around a remembered kind 1 lambda. Kind 1 shows a
 * ModalBottomSheetStatusBar whose dismiss action finishes the activity and whose content is a
 * remembered kind 2 lambda. Kind 2 renders SepaMandateScreen with two SepaMandateCloser callbacks.
 * Each level runs only when shouldExecute returns true, and otherwise it calls skipToGroupEnd.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import app.dispatch2.LambdaDispatcher0;
import app.ui.ModalBottomSheetStatusBar;
import kotlin.jvm.functions.Function0;
import sheet.AddressFormState;
import sheet.AddressFormStateKt;
import theme.LocalSpacing;

import kotlin.jvm.functions.Function2;

public final class SepaMandateContent implements Function2 {
    // 0: themed wrapper, 1: bottom sheet, 2: mandate screen
    public final int kind;
    public final SepaMandateActivity activity;
    public final String title;

    /**
     * The caller chooses the kind here. The two-argument constructor always yields kind 2.
     */
    public SepaMandateContent(SepaMandateActivity activity, String title, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object changedPib) {
        int kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        SepaMandateActivity activity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String title = this.title;
        boolean defaultFlag = false;
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changedPib;
                int localK = SepaMandateActivity.k_2;
                // Because defaultFlag is false, this evaluates exactly like the plain comparison
                // used by the other two cases.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, intValue & 1)) {
                    // A new kind 1 instance carrying the same activity and title is built on each
                    // execution and passed to rememberComposableLambda with a fixed key.
                    LocalSpacing.provide(null, null, null, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(324657918, true, new SepaMandateContent(activity, title, 1), composer2, 54), composer2, 12582912, 127);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changedPib;
                int localK = SepaMandateActivity.k_2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AddressFormState state = AddressFormStateKt.rememberAddressFormState(null, composer2, 0, 3);
                    SepaMandateActivity hostActivity = activity;
                    // The finish dispatcher is rebuilt only when the activity instance differs
                    // from the one seen last time or when nothing has been stored yet. Otherwise
                    // the stored object is reused, so the dismiss callback keeps its identity
                    // across recompositions.
                    boolean changed = composer2.changedInstance(hostActivity);
                    Object value = composer2.rememberedValue();
                    if (changed || value == empty) {
                        // Wraps a reference to the activity's finish() method, so dismissing the
                        // sheet ends the activity.
                        LambdaDispatcher0 dispatcher = new LambdaDispatcher0(0, hostActivity, SepaMandateActivity.class, "finish", "finish()V", 0, 8);
                        composer2.updateRememberedValue(dispatcher);
                        value = dispatcher;
                    }
                    ModalBottomSheetStatusBar.show(state, null, 0.0F, (Function0) value, (Function2) ComposableLambdaKt.rememberComposableLambda(740170406, true, new SepaMandateContent(title, hostActivity), composer2, 54), composer2, 24584, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changedPib;
                int localK = SepaMandateActivity.k_2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two remembered slots are read in a fixed order, first onClose and then
                    // onCancel. Remembered values are positional in the composition, so swapping
                    // or conditionally skipping one read would hand each callback the other's
                    // slot.
                    boolean changed = composer2.changedInstance(activity);
                    Object value = composer2.rememberedValue();
                    if (changed || value == empty) {
                        value = new SepaMandateCloser(activity, 0);
                        composer2.updateRememberedValue(value);
                    }
                    Function0 onClose = (Function0) value;
                    boolean changed2 = composer2.changedInstance(activity);
                    Object onCancelValue = composer2.rememberedValue();
                    if (changed2 || onCancelValue == empty) {
                        onCancelValue = new SepaMandateCloser(activity, 1);
                        composer2.updateRememberedValue(onCancelValue);
                    }
                    // Variant 0 of SepaMandateCloser is passed as the close callback and variant 1
                    // as the cancel callback, after the flags value 0, the composer and the title.
                    SepaMandateScreen.render(0, composer2, title, onClose, (Function0) onCancelValue);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public SepaMandateContent(String title, SepaMandateActivity activity) {
        this.kind = 2;
        this.title = title;
        this.activity = activity;
    }
}
