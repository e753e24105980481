/*
 * Holds up to four arguments plus changed flags and replays one of sixteen composable calls when
 * invoked with a composer, picking the target by kind. Each branch casts arg1 to arg4 back to the
 * target's parameter types and passes the stored flags. Each constructor orders its parameters to
 * match the argument order of the branches it serves, so callers pass arguments in call order. The
 * second invoke argument is cast in no branch; only the stored flags reach the target.
 */
package app.checkout;

import Ba.CardBrand;
import app.cards.SourceFields;

import app.billing.BillingDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import accounts.ui.ImageComposables;
import accounts.ui.AccountScreens;
import accounts.ui.ImageStyle;
import accounts.ui.AccountRows;
import app.dispatch8.ListItemWrapper;
import app.paymentmap.LayoutModel;
import app.paymentmap.LayoutPartsKt;
import app.payment.ConfigureSuccess;
import app.payment.PaymentScreens;
import app.payment.PaymentViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import unnamed.ApiCallRepository;
import accounts.model.AccountState;
import app.items.ItemScreen;
import app.items.ItemUiState;
import app.notices.NoticeState;
import app.notices.NoticeComposables;
import app.details.DetailScreen;
import app.details.DetailState;
import app.forms.FormFields;
import app.forms.FieldState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    /**
     * The meaning and type of each arg field depend on kind; a wrong cast in invoke throws
     * ClassCastException, so a new kind must store values in the slots its branch reads.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Changed flags given at construction; most branches OR in the low bit before
     * updateChangedFlags so the replayed call counts as forced.
     */
    public final int flags;
    /**
     * Selects the branch in invoke; 0 to 14 have their own cases and any other value falls to
     * DetailScreen.DetailContent.
     */
    public final int kind;

    /**
     * General constructor whose order (arg2, arg3, arg4, arg1) matches branches such as 0, 6 to 11
     * and 14, which pass arg2, arg3, arg4, arg1 to their targets.
     */
    public ComposeDelegateLambda(Object arg2, Object arg3, Object arg4, Object arg1, int flags, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, which calls arg1 as a composable lambda with arg2 to arg4 as its three inputs.
     */
    public ComposeDelegateLambda(ComposableLambdaImpl arg1, Object arg2, Object arg3, Object arg4, int flags) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Fixes kind 13; the order (arg1, arg3, arg4, arg2) matches the SuccessContent call.
     */
    public ComposeDelegateLambda(ComposableLambdaImpl arg1, String arg3, String arg4, Modifier arg2, int flags) {
        this.kind = 13;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes kind 2; the order (arg3, arg2, arg1, arg4) matches the SourceField call.
     */
    public ComposeDelegateLambda(String arg3, SourceFields arg2, FieldState arg1, String arg4, int flags) {
        this.kind = 2;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Order (arg3, arg4, arg2, arg1) matches kinds 1 and 12, which pass two strings first and then
     * arg2 and arg1.
     */
    public ComposeDelegateLambda(String arg3, String arg4, Object arg2, Object arg1, int flags, int kind) {
        this.kind = kind;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.flags = flags;
    }

    /**
     * Returns Unit on every path; the composer argument must be a Composer, or the first cast
     * throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                // Example: flags = 6 becomes 6 | 1 = 7 before updateChangedFlags, keeping the
                // caller's parameter bits and adding the forced bit.
                ProcessingLayout.ProcessingContent((CardBrand) this.arg2, (String) this.arg3, (String) this.arg4, (ComposableLambdaImpl) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                BillingDetails.DetailsBlock((String) this.arg3, (String) this.arg4, (String) this.arg2, (String) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                FormFields.SourceField((String) this.arg3, (SourceFields) this.arg2, (FieldState) this.arg1, (String) this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                // Restart flags are updated before the forced bit is set
                ((ComposableLambdaImpl) this.arg1).invoke(this.arg2, this.arg3, this.arg4, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return kotlin.Unit.INSTANCE;
            case 4:
                AndroidViewBindingKt.b((Function3) this.arg2, (Modifier) this.arg3, (Function1) this.arg4, (Function1) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                // The trailing 0 is an extra int argument this target takes after the changed
                // flags.
                LifecycleEffectKt.LifecycleStartEffect((Boolean) this.arg2, this.arg3, (LifecycleOwner) this.arg4, (Function1) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return kotlin.Unit.INSTANCE;
            case 6:
                AccountScreens.AccountScreen((AccountState) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                AccountRows.AccountRow((ApiCallRepository) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ImageComposables.StyledImage((Modifier) this.arg2, (ImageStyle) this.arg3, (Shape) this.arg4, (ComposableLambdaImpl) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                ItemScreen.ItemContent((ItemUiState) this.arg2, (ListItemWrapper) this.arg3, (Function1) this.arg4, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                LayoutPartsKt.LayoutContent((LayoutModel) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function1) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                NoticeComposables.Notice((NoticeState) this.arg2, (String) this.arg3, (Function0) this.arg4, (Modifier) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                NoticeComposables.NoticeDialog((String) this.arg3, (String) this.arg4, (Function0) this.arg2, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                ConfigureSuccess.SuccessContent((ComposableLambdaImpl) this.arg1, (String) this.arg3, (String) this.arg4, (Modifier) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                PaymentScreens.PaymentScreen((PaymentViewModel) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Catches kind 15 and any other unmatched value, so an unexpected kind still ends up
            // casting its args for DetailContent.
            default:
                DetailScreen.DetailContent((ListItemWrapper) this.arg2, (DetailState) this.arg3, (Function1) this.arg4, (Function0) this.arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
