/*
 * Replays one of six composable calls, chosen by kind, from three stored object arguments and two
 * ints. The int fields swap roles by kind. For kinds 0, 1, 3 and 5, value holds the changed flags
 * (with the low bit added) and flags is passed after them as an extra int. For kinds 2 and 4,
 * value is an ordinary argument of the target and flags holds the changed flags.
 */
package app.checkout;

import app.billing.BillingImages;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import app.compose.ItemRows;
import app.compose.RowItem;
import kotlin.jvm.functions.Function0;
import payment.analytics.AnalyticsTracker;
import app.screens.ScreenUtils;
import app.lists.ListComposables;
import Ba.CardBrand;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Changed flags for kinds 0, 1, 3 and 5; for kind 2 the first argument of TintedImage, for
     * kind 4 the index passed to LazyLayoutPinnableItem.
     */
    public final int value;
    /**
     * Changed flags for kinds 2 and 4; for the other kinds the trailing int passed after the
     * changed flags.
     */
    public final int flags;

    /**
     * Kind 4: arg1 is the key and value the index for LazyLayoutPinnableItem, with arg2 the pinned
     * item list and arg3 the content lambda.
     */
    public ComposeSwitchLambda(Object arg1, int value, LazyLayoutPinnedItemList arg2, ComposableLambdaImpl arg3, int flags) {
        this.kind = 4;
        this.arg1 = arg1;
        this.value = value;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Kind 2: value is the first TintedImage argument, and flags becomes its changed flags.
     */
    public ComposeSwitchLambda(int value, ColorFilter arg1, BiasAlignment arg2, Modifier arg3, int flags) {
        this.kind = 2;
        this.value = value;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Kind 5: value becomes the changed flags of ListComposables.ItemList and flags the trailing
     * int.
     */
    public ComposeSwitchLambda(Modifier arg3, List arg1, Function1 arg2, int value, int flags) {
        this.kind = 5;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Here value | 1 gives the changed flags, and flags follows unchanged as the last
                // argument.
                CheckoutLabels.BrandLabel((CardBrand)this.arg1, (String)this.arg2, (Modifier)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                break;
            case 1:
                ItemRows.ItemRow((RowItem)this.arg1, (Function0)this.arg2, (Modifier)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                break;
            case 2:
                // The roles swap here: value is an argument and flags | 1 gives the changed flags.
                BillingImages.TintedImage(this.value, (ColorFilter)this.arg1, (BiasAlignment)this.arg2, (Modifier)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                ScreenUtils.ProvidePaymentLocals((AnalyticsTracker)this.arg1, (String)this.arg2, (Function2)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                break;
            case 4:
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.arg1, this.value, (LazyLayoutPinnedItemList)this.arg2, (Function2)this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Kind 5 and any other unmatched kind reach ItemList, casting arg3, arg1 and arg2.
            default:
                ListComposables.ItemList((Modifier)this.arg3, (List)this.arg1, (Function1)this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * General form taking kind directly, used for kinds 0, 1 and 3, which have no dedicated
     * constructor.
     */
    public ComposeSwitchLambda(int value, int flags, int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.value = value;
        this.flags = flags;
    }
}
