/*
 * Packs the arguments of one of four composable calls into shared slots and replays that call when
 * invoked with a Composer. Each constructor fixes kind and puts its values into first, second,
 * third and callback in its own order. invoke casts the slots back according to that same kind, so
 * the type held in a slot depends entirely on which constructor ran. Kinds 0, 1 and 3 always call
 * their render function, while kind 2 may skip.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.pincode.FieldConfig;
import app.pincode.FieldRow;
import app.pincode.MethodList;
import app.pincode.PinRowConfig;
import app.pincode.PinSection;
import app.pincode.PinState;
import app.ui.compose2.ScreenLambda;

import methods.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {

    /**
     * Only the constructors set this: 0, 1 and 2 have their own branch in invoke, and 3 reaches
     * MethodList through the default branch.
     */
    public final int kind;
    /**
     * A Function1 for kinds 0, 1 and 3, but the FocusRequester for kind 2.
     */
    public final Object callback;
    /**
     * Title for kind 0, Modifier for kind 1, FieldConfig for kind 2 and PinRowConfig for kind 3;
     * second and third shift the same way.
     */
    public final Object first;
    public final boolean enabled;
    public final boolean visible;
    public final Object second;
    public final Object third;
    public final int changed;

    // 0: String, DiscoverReadersCall, List, boolean, int, Function1, boolean, int
    public ComposeLambdaWrapper(String title, DiscoverReadersCall discoverReadersCall, List list, boolean enabled, int changed, Function1 callback, boolean visible, int ignored) {
        this.kind = 0;
        this.first = title;
        this.second = discoverReadersCall;
        this.third = list;
        this.enabled = enabled;
        this.changed = changed;
        this.callback = callback;
        this.visible = visible;
    }

    // 1: Modifier, boolean, boolean, Function1, ScreenLambda, PinState, int
    public ComposeLambdaWrapper(Modifier modifier, boolean enabled, boolean visible, Function1 callback, ScreenLambda screenLambda, PinState pinState, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.second = screenLambda;
        this.third = pinState;
        this.changed = changed;
    }

    // 3: PinRowConfig, ArrayList, Function1, boolean, PaymentMethodItem, boolean, int
    public ComposeLambdaWrapper(PinRowConfig pinRowConfig, ArrayList arrayList, Function1 callback, boolean enabled, PaymentMethodItem paymentMethodItem, boolean visible, int changed) {
        this.kind = 3;
        this.first = pinRowConfig;
        this.second = arrayList;
        this.callback = callback;
        this.enabled = enabled;
        this.third = paymentMethodItem;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In kinds 0, 1 and 3 the second argument is unboxed and then discarded, yet a null or
        // non-Integer value still throws there.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the stored changed value is passed to cardNumberRow as an ordinary
                // argument, and the flags handed over are built from the constant 1 alone.
                CardDetailsUiKt.cardNumberRow((String) this.first, (DiscoverReadersCall) this.second, (List) this.third, this.enabled, this.changed, (Function1) this.callback, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PinSection.render((Modifier) this.first, this.enabled, this.visible, (Function1) this.callback, (ScreenLambda) this.second, (PinState) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Flags 2 pass false and 0, leaving the choice to the composer's own skipping
                // state; flags 0, 1 or 3 pass true, and the row renders.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Besides the stored values, FieldRow gets fixed false and null arguments, the
                    // stored changed value as a plain argument, and the constants 0 and 128 after
                    // the composer.
                    FieldRow.render(this.enabled, (FieldConfig) this.first, (Modifier) this.second, (Function2) this.third, this.visible, false, (FocusRequester) this.callback, null, this.changed, composer3, 0, 128);
                } else {
                    // Skipping leaves the row's previously composed content in place.
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 3 lands here; as in kind 1, bit 0 is set on changed before
                // updateChangedFlags.
                MethodList.render((PinRowConfig) this.first, (ArrayList) this.second, (Function1) this.callback, this.enabled, (PaymentMethodItem) this.third, this.visible, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // 2: boolean, FieldConfig, Modifier, Function2, boolean, FocusRequester, int
    public ComposeLambdaWrapper(boolean enabled, FieldConfig fieldConfig, Modifier modifier, Function2 fieldContent, boolean visible, FocusRequester focusRequester, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.first = fieldConfig;
        this.second = modifier;
        this.third = fieldContent;
        this.visible = visible;
        this.callback = focusRequester;
        this.changed = changed;
    }
}
