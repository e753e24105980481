/*
 * Bundles the arguments of one of six composable calls into six Object fields plus a changed mask,
 * so the call can be replayed as a Function2. Each constructor sets kind and places its arguments
 * in the fields. invoke switches on kind, casts the fields back and calls the matching composable
 * with the Composer from p1, ignoring p2 and returning Unit. Kinds 0 and 1 can only be built
 * through the generic constructor.
 */
package app.billing;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Holds the SectionList for kind 0, a ColumnScope for 1, a Function2 for 2, the
     * ComposableLambdaImpl to invoke for 3, the ListItemWrapper for 4 and a Function1 for 5.
     */
    public final Object first;
    /**
     * Holds an ActionCallback for kinds 0, 4 and 5, the NavBackStackEntry for 1, a
     * ComposableLambdaImpl for 2 and the first lambda argument for 3.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed mask for most kinds; for kind 2 it is instead passed as the first argument of
     * ScaffoldKt.c.
     */
    public final int changed;

    /**
     * Stores callback in second and stateModel in third, so the field order differs from the
     * parameter order; invoke reorders them again for stateList.
     */
    public ComposeSlotLambda(app.dispatch8.ListItemWrapper listItem, statelist.StateModel stateModel, LazyListState lazyListState, Function1 handler1, Function1 handler2, actions.ActionCallback callback, int changed) {
        this.kind = 4;

        this.first = listItem;
        this.third = stateModel;
        this.fourth = lazyListState;
        this.fifth = handler1;
        this.sixth = handler2;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * The only way to build kinds 0 and 1; the argument types must match what invoke casts for the
     * given kind.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Builds kind 5: str goes to third, destination to fourth and callback to second.
     */
    public ComposeSlotLambda(Function1 function1, String str, routes.Destination destination, actions.ActionCallback callback, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 5;

        this.first = function1;
        this.third = str;
        this.fourth = destination;
        this.second = callback;
        this.fifth = modifier;
        this.sixth = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * Builds kind 2; the leading int lands in changed.
     */
    public ComposeSlotLambda(int changed, Function2 first, ComposableLambdaImpl second, ComposableLambdaImpl third, Function2 fourth, WindowInsets fifth, Function2 sixth, int unused) {
        this.kind = 2;

        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds kind 3; the Boolean is kept in third and cast back before the lambda call.
     */
    public ComposeSlotLambda(ComposableLambdaImpl composableLambdaImpl, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int changed) {
        this.kind = 3;

        this.first = composableLambdaImpl;
        this.second = obj;
        this.third = bool;
        this.fourth = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                app.pane.SectionList scaffoldState = (app.pane.SectionList) this.first;
                actions.ActionCallback actionCallback = (actions.ActionCallback) this.second;
                actions.ActionCallback actionCallback2 = (actions.ActionCallback) this.third;
                actions.ActionCallback actionCallback3 = (actions.ActionCallback) this.fourth;
                validation.FieldValidation fieldValidation = (validation.FieldValidation) this.fifth;
                inputs.InputOptions inputOptions = (inputs.InputOptions) this.sixth;
                Composer composer = (Composer) p1;
                // Example: changed 8 becomes 9 before updateChangedFlags.
                int changedFlags = this.changed | 1;
                SectionScreens.sectionSheet(scaffoldState, actionCallback, actionCallback2, actionCallback3, fieldValidation, inputOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                unit = kotlin.Unit.INSTANCE;
                break;
            case 1:
                ColumnScope columnScope = (ColumnScope) this.first;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.second;
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.third;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Composer composer2 = (Composer) p1;
                // Both Function1 values pass through in field order, fifth then sixth.
                sheets.SheetHosts.sheetHost(columnScope, navBackStackEntry, modalBottomSheetState, saveableStateHolder, function1, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
            case 2:
                Function2 function2 = (Function2) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.third;
                Function2 function22 = (Function2) this.fourth;
                WindowInsets windowInsets = (WindowInsets) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                Composer composer3 = (Composer) p1;
                // Kind 2 does not use the captured mask here and always sends the fixed value
                // 24577 through updateChangedFlags.
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                ScaffoldKt.c(this.changed, function2, composableLambdaImpl, composableLambdaImpl2, function22, windowInsets, function23, composer3, scaffoldFlags);
                unit = kotlin.Unit.INSTANCE;
                break;
            case 3:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Boolean bool = (Boolean) this.third;
                Composer composer4 = (Composer) p1;
                // Here the OR is applied after updateChangedFlags rather than before as in the
                // other branches, so the lowest bit is set on the result.
                int lambdaFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                // Fields second through sixth become the lambda's five arguments in order.
                lambda.invoke(this.second, bool, this.fourth, this.fifth, this.sixth, composer4, lambdaFlags);
                unit = kotlin.Unit.INSTANCE;
                break;
            case 4:
                app.dispatch8.ListItemWrapper listItem = (app.dispatch8.ListItemWrapper) this.first;
                actions.ActionCallback callback = (actions.ActionCallback) this.second;
                statelist.StateModel stateModel = (statelist.StateModel) this.third;
                LazyListState lazyListState2 = (LazyListState) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                Function1 function14 = (Function1) this.sixth;
                Composer composer5 = (Composer) p1;
                // The callback, held in the second field, is passed last, after both Function1
                // values.
                statelist.StateLists.stateList(listItem, stateModel, lazyListState2, function13, function14, callback, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
            // Kind 5, and any other value not matched above, lands here and calls screenScaffold.
            default:
                Function1 function15 = (Function1) this.first;
                actions.ActionCallback callback2 = (actions.ActionCallback) this.second;
                String str = (String) this.third;
                routes.Destination destination = (routes.Destination) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.sixth;
                Composer composer6 = (Composer) p1;
                // str and destination are passed before callback, although callback is held in an
                // earlier field.
                screens.ScreenScaffolds.screenScaffold(function15, str, destination, callback2, modifier, composableLambdaImpl3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
