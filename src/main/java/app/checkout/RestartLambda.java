package app.checkout;

import accounts.AccountState;
import accounts.AccountsScreen;
import billing.BillingSection;
import mandate.MandateForm;
import menu.MenuScreen;
import app.menu.MenuItemModel;
import app.repository2.PrimaryButtonStyle;
import signup.FocusComponents;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that Compose calls with a Composer and a boxed int to recompose one scope
 * again. caseIndex selects the function to run again, and target supplies its receiver or
 * argument. Cases 0 to 5 re-enter the Content of CardAddedView, CollectingView, ConfirmationView,
 * DelayView, MenuState and NotSupportedErrorView, which matches the indices those views pass.
 * Cases 6 to 9 and the default call MandateScreen, MenuItemRow, AccountsScreen.Content, MenuRow
 * and FocusContent, and every branch returns Unit.
 */
public final class RestartLambda implements Function2 {
    /**
     * Any value outside 0 to 9 falls into the default branch, which requires a ColumnScope target.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the case; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * The caller's original changed flags, kept so that each restart rebuilds from them instead of
     * reusing flags already altered inside the call.
     */
    public final int changedFlags;

    public RestartLambda(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int i = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        switch (i) {
            case 0: {
                CardAddedView cardAdded = (CardAddedView) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // The boxed int is only cast and touched, so a null or non-Integer second argument
                // throws and its value is otherwise ignored. OR-ing in 1 sets the force bit so the
                // restarted Content cannot skip; for example, saved flags of 0 become 1 before
                // updateChangedFlags.
                cardAdded.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 1: {
                CollectingView value = (CollectingView) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                value.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 2: {
                ConfirmationView value = (ConfirmationView) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                value.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 3: {
                DelayView delay = (DelayView) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                delay.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 4: {
                MenuState value = (MenuState) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                value.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 5: {
                NotSupportedErrorView notSupported = (NotSupportedErrorView) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                notSupported.Content(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return unitValue;
            }
            case 6: {
                Function1 cb = (Function1) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // In cases 6 to 8 and the default, the flags are the last argument because those
                // functions take their own parameters first.
                MandateForm.MandateScreen(cb, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unitValue;
            }
            case 7: {
                MenuItemModel value = (MenuItemModel) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                BillingSection.MenuItemRow(value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unitValue;
            }
            case 8: {
                AccountState state = (AccountState) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                AccountsScreen.Content(state, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unitValue;
            }
            case 9: {
                RowScope rowScope = (RowScope) target;
                PrimaryButtonStyle primaryButtonStyle = PrimaryButtonStyle.DEFAULT;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // The target here is the RowScope receiver of MenuRow, and only the composer and
                // flags follow it.
                MenuScreen.MenuRow(rowScope, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unitValue;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) target;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // The default branch passes the ColumnScope target to FocusContent as its
                // receiver.
                FocusComponents.FocusContent(columnScope, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unitValue;
            }
        }
    }

    /**
     * Shortcut for the MenuRow restart that fixes caseIndex at 9 for the given row scope and
     * flags.
     */
    public RestartLambda(RowScope rowScope, int changedFlags) {
        this.caseIndex = 9;
        PrimaryButtonStyle primaryButtonStyle = PrimaryButtonStyle.DEFAULT;
        this.target = rowScope;
        this.changedFlags = changedFlags;
    }

}
