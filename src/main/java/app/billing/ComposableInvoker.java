/*
 * Wraps one of four composable calls that share the same shape: two booleans, a modifier, four
 * object slots and two flag words. A constructor fills the slots and variant. Then invoke casts
 * the slots back to the types its branch needs and forwards them with the Composer, startBits
 * turned into an updated flags word, and endBits unchanged. What the four slots mean differs per
 * variant, so first through fourth must hold the types the chosen branch casts to.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import app.dispatch7.CallbackHolder;
import app.dispatch7.OptionSelectorKt;
import app.dispatch7.PaymentEntryRowKt;
import app.repository2.OptionItem;
import app.repository2.PaymentEntry;
import app.ui.components.LoadingIndicatorKt;
import images.ImageLoader;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * 0 selects InputField, 1 OptionSelector and 2 PaymentEntryRow. Any other value renders
     * LoadingIndicator, including the 3 set by the measurement-type constructor.
     */
    public final int variant;
    public final Object first, second;
    /**
     * Typed kotlin.Function so it can hold either a Function0 callback or a Function2 content
     * lambda, depending on variant.
     */
    public final kotlin.Function third;
    public final Object fourth;
    public final boolean flagA, flagB;
    public final Modifier modifier;
    /**
     * startBits is rewritten before use in invoke, while endBits is forwarded as the last argument
     * exactly as given.
     */
    public final int startBits, endBits;

    /**
     * General constructor where the caller picks the variant. For variant 0 both cb1 and cb2 must
     * be Function0, since case 0 casts fourth to Function0. For variant 2, cb2 must be a
     * Function2.
     */
    public ComposableInvoker(Object text, boolean flagA, boolean flagB, Modifier modifier, Object state,
                        kotlin.jvm.functions.Function0 cb1, kotlin.Function cb2, int startBits, int endBits, int variant) {
        super();
        this.variant = variant;
        this.first = text;
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.second = state;
        this.third = cb1;
        this.fourth = cb2;
        this.startBits = startBits;
        this.endBits = endBits;
    }

    /**
     * Fixes variant 1. The content lambda goes into third and the selected item into fourth,
     * matching the casts in case 1.
     */
    public ComposableInvoker(boolean flagA, boolean flagB, CallbackHolder holder, ImageLoader imageLoader, Modifier modifier,
                        Function2 content, OptionItem item, int startBits, int endBits) {
        super();
        this.variant = 1;
        this.flagA = flagA;
        this.flagB = flagB;
        this.first = holder;
        this.second = imageLoader;
        this.modifier = modifier;
        this.third = content;
        this.fourth = item;
        this.startBits = startBits;
        this.endBits = endBits;
    }

    /**
     * Fixes variant 3, which invoke handles in its default branch. The callback sits in third and
     * the lambda in fourth.
     */
    public ComposableInvoker(kotlin.jvm.functions.Function0 cb, Modifier modifier, com.google.android.gms.internal.measurement.j2_2 j1,
                        com.google.android.gms.internal.measurement.K1 k1, boolean flagA, boolean flagB,
                        ComposableLambdaImpl lambda, int startBits, int endBits) {
        super();
        this.variant = 3;
        this.third = cb;
        this.modifier = modifier;
        this.first = j1;
        this.second = k1;
        this.flagA = flagA;
        this.flagB = flagB;
        this.fourth = lambda;
        this.startBits = startBits;
        this.endBits = endBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 first, so startBits 6 becomes 7. The result goes through updateChangedFlags
        // and is used by all four branches.
        int rb = startBits | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(rb);

        switch (variant) {
            case 0:
                String s = (String) first;
                TextFieldState2 st = (TextFieldState2) second;
                kotlin.jvm.functions.Function0 cb1 = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function0 cb2 = (kotlin.jvm.functions.Function0) fourth;
                ContentScreen.InputField(s, flagA, flagB, modifier, st, cb1, cb2, comp, updated, endBits);
                break;
            case 1:
                CallbackHolder holder = (CallbackHolder) first;
                ImageLoader loader = (ImageLoader) second;
                Function2 content = (Function2) third;
                OptionItem item = (OptionItem) fourth;
                OptionSelectorKt.OptionSelector(flagA, flagB, holder, loader, modifier, content, item, comp, updated, endBits);
                break;
            case 2:
                PaymentEntry pe = (PaymentEntry) first;
                OptionItem oi = (OptionItem) second;
                kotlin.jvm.functions.Function0 acb = (kotlin.jvm.functions.Function0) third;
                Function2 ccon = (Function2) fourth;
                PaymentEntryRowKt.PaymentEntryRow(pe, flagA, flagB, modifier, oi, acb, ccon, comp, updated, endBits);
                break;
            default:
                kotlin.jvm.functions.Function0 a3 = (kotlin.jvm.functions.Function0) third;
                com.google.android.gms.internal.measurement.j2_2 j2 = (com.google.android.gms.internal.measurement.j2_2) first;
                com.google.android.gms.internal.measurement.K1 k1 = (com.google.android.gms.internal.measurement.K1) second;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) fourth;
                // The stored ComposableLambdaImpl is handed on as a three-argument function, and
                // j2 and k1 keep the types the constructor gave them.
                LoadingIndicatorKt.LoadingIndicator(a3, modifier, j2, k1, flagA, flagB, (kotlin.jvm.functions.Function3) composable, comp, updated, endBits);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
