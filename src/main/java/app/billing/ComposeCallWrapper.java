/*
 * Records the arguments for one of two composable calls so the call can be replayed as a
 * Function2. Each constructor fixes kind and fills argument, content, the three flags, onAction,
 * modifier and changed. invoke casts argument and content back according to kind. It then calls
 * either PaddedContainers.paddedContainer or SheetHeaders.sheetHeader with the Composer taken from
 * p1, ignores p2 and returns Unit.
 */
package app.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds the PaddingValuesImpl when kind is 0 and the SheetTheme otherwise.
     */
    public final Object argument;
    public final Modifier modifier;
    /**
     * Holds the ComposableLambdaImpl when kind is 0 and the State otherwise.
     */
    public final Object content;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Changed mask captured at construction; invoke sets its lowest bit before passing it on.
     */
    public final int changed;

    /**
     * Builds the kind 0 wrapper; paddingValues goes to argument and content to content, matching
     * the casts in case 0.
     */
    public ComposeCallWrapper(boolean firstFlag, boolean secondFlag, boolean thirdFlag, kotlin.jvm.functions.Function0 onAction, PaddingValuesImpl paddingValues, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        this.argument = paddingValues;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Builds the kind 1 wrapper; the SheetTheme goes to argument and the State to content,
     * matching the casts in the default branch.
     */
    public ComposeCallWrapper(boolean firstFlag, boolean secondFlag, app.ui.compose.SheetTheme sheetTheme, State state, boolean thirdFlag, kotlin.jvm.functions.Function0 onAction, Modifier modifier, int changed) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.argument = sheetTheme;
        this.content = state;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        kotlin.Unit unit;
        Object argumentValue = this.argument;
        Object contentValue = this.content;
        int changedFlags = this.changed;
        // Only 0 is tested, so kind 1 and any other value reach the sheet header call.
        switch (this.kind) {
            case 0:
                boolean firstFlag = this.firstFlag;
                boolean secondFlag = this.secondFlag;
                boolean thirdFlag = this.thirdFlag;
                Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
                // Example: changed 6 becomes 7 after the OR, and 7 then goes through
                // updateChangedFlags.
                PaddedContainers.paddedContainer(firstFlag, secondFlag, thirdFlag, this.onAction, (PaddingValuesImpl) argumentValue, this.modifier, (ComposableLambdaImpl) contentValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                headers.SheetHeaders.sheetHeader(this.firstFlag, this.secondFlag, (app.ui.compose.SheetTheme) argumentValue, (State) contentValue, this.thirdFlag, this.onAction, this.modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
