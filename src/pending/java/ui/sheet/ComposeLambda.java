/*
 * Runs one of fourteen bodies, chosen by kind, on five values captured at construction whose types
 * depend on that kind. Most kinds read arg1 as a Composer and arg2 as an Integer of change bits.
 * Kinds 0–4, 7 and 8 build their layout inline, opening nodes and caching callbacks through the
 * composer. Kinds 5, 6, 9, 10, 12 and any other value pass all five values on to one screen
 * composable. Kind 11 reads arg1 and arg2 as a View and a MotionEvent and returns what nw0.b
 * returns; every other kind returns Unit.
 */
package ui.sheet;

import paymentmethod.PaymentMethodItem;

import app.billing.StateUpdateLambda;

import nav.NavArgsHolder;

import address.AddressCallback;

import app.ui.components.SelectableItemKt;

import android.view.MotionEvent;
import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavHostController;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.menu.ProcessingLayout;
import app.menu.ApiCallRepository;

import app.pincode.FieldState;
import app.pincode.FieldConfig;
import app.pincode.EmailFieldKt;
import app.pincode.LabeledTextField;

import app.payment.PaymentFormKt;
import app.payment.PaymentMethodRowKt;
import app.payment.UiStateCopy;

import unnamed.PaymentMethodsUiState;

import yads.nw0;
import yads.uv;

import app.dispatch2.ComposeLambdaDispatcher;
import app.checkout.DeferredTask;
import app.callbacks.SwitchFunction1;
import app.dispatch8.ListItemWrapper;
import app.dispatch8.LoadingItem;
import app.teldato.TeldaToInitializers;
import app.ui.components.BottomSheetKt;
import app.ui.components.LoadingIndicatorKt;
import app.ui.components.RegularStyle;
import app.ui.compose.AppColors;
import app.ui.compose.AppTypography;
import app.ui.compose.AppLocals;
import app.ui.gradient.GradientBoxKt;
import app.forms.AddressFormKt;
import app.methods.PaymentMethodsScreenKt;
import app.text.ErrorLogger;
import app.footer.FooterData;
import app.compose.lambdas.ErrorContentLambda;
import app.focus.FocusFieldKt;
import app.focus.SelectionState;
import signup.SignUpState;
import payments.ui.lambdas.ContentLambda;
import payments.ui.lambdas.MeasureCallback;
import parcel.types.EntryFormKt;
import parcel.types.ParcelableEntry;
import action.ActionCallback;
import app.shoppay.messaging.SheetHostState;

// One lambda class shared by several composables; kind selects which body runs.
public final class ComposeLambda implements Function2 {
    /**
     * Set once at construction and read on every invoke. The values 0 to 12 each have their own
     * case, and any other value runs the EntryForm body at the end of the switch.
     */
    public final int kind;

    /**
     * The meaning of these untyped slots depends on kind. Each case casts them to its own types,
     * so a value of another type throws ClassCastException when invoke reaches that cast. A null
     * passes any cast, and only case 2 checks a slot (the fourth) for null itself.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the five values in the slot order that each case reads them back as first to fifth;
     * idx becomes kind.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int idx) {
        this.kind = idx;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores the same five slots as the constructor above, with idx as kind.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int idx) {
        this.kind = idx;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 1 and takes typed arguments in the slot order case 1 casts them: density, row
     * content, gradient brush, alpha state and height state.
     */
    public ComposeLambda(Density density, ComposableLambdaImpl row, Brush brush, State brushAlpha, MutableState brushHeight) {
        this.kind = 1;
        RegularStyle style = RegularStyle.INSTANCE;

        this.first = density;
        this.second = row;
        this.third = brush;
        this.fourth = brushAlpha;
        this.fifth = brushHeight;
    }

    /**
     * Copies the five slots and a few shared constants into locals before the switch, so every
     * case reads the same values. The Composer cases return Unit as the result of this Function2
     * call.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;

        // Several cases reuse CenterHorizontally_aligns and wrapContentWidth as the alignment and
        // the base modifier. Each composer.w result is compared with empty, which holds
        // Composer.Companion.a, to tell whether anything is cached yet.
        BiasAlignment.Horizontal CenterHorizontally_aligns = Alignment.Companion.m;
        Modifier.Companion wrapContentWidth = Modifier.Companion.c;
        Object empty = Composer.Companion.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (i) {
            // Kind 0 pairs a cached back callback with a sheet host. The host's body is a
            // ComposeLambdaDispatcher over the activity, the state, the navigation controller and
            // the arguments.
            case 0: {
                FinancialConnectionsSheetNativeActivity activity = (FinancialConnectionsSheetNativeActivity) first;
                NavHostController navController = (NavHostController) second;
                SheetHostState navGraphBuilder = (SheetHostState) third;
                State state = (State) fourth;
                NavArgsHolder navArgs = (NavArgsHolder) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                int activityFlag = FinancialConnectionsSheetNativeActivity.o;

                // The body runs only when composer.p accepts the change bits. It receives changed
                // & 1 and whether the low two bits differ from 2: changed = 2 gives 0 and false,
                // while changed = 3 gives 1 and true. When p declines, the else branch calls
                // composer.E and nothing below is built.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes both composer.y calls run on every pass, so
                    // each input is checked even when the first one already reports a change.
                    boolean startRestartGroup = composer.y(activity) | composer.y(navController);
                    Object obj2 = composer.w();
                    // A new DeferredTask is made only when activity or navController changed, or
                    // when w returned the empty marker. Otherwise the task stored earlier through
                    // q is reused, so the back callback keeps its identity across passes.
                    if (startRestartGroup || obj2 == empty) {
                        obj2 = new DeferredTask(activity, navController, 17);
                        composer.q(obj2);
                    }
                    // The back callback always gets the constant true as its first argument, so it
                    // does not depend on any state read here.
                    BackHandlerKt.a(true, (ActionCallback) obj2, composer, 6, 0);
                    // The dispatcher is given kind 6 and is wrapped by ComposableLambdaKt.b under
                    // a fixed key, passed together with the sheet state from the third slot.
                    BottomSheetKt.sheetHost(navGraphBuilder,
                            ComposableLambdaKt.b(712780309,
                                    new ComposeLambdaDispatcher(activity, state, navController, navArgs, 6), composer),
                            composer, 48);
                } else {
                    composer.E();
                }
                return unit;
            }
            // Kind 1 builds an outer box holding a padded row of content with a gradient after it.
            // The row's remeasure callback gets density and brushHeight, and the gradient's height
            // is read back from brushHeight.
            case 1: {
                RegularStyle style = RegularStyle.INSTANCE;
                Density density = (Density) first;
                ComposableLambdaImpl row = (ComposableLambdaImpl) second;
                Brush brush = (Brush) third;
                State brushAlpha = (State) fourth;
                MutableState brushHeight = (MutableState) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                // Uses the same change-bit test as case 0.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy mpBox = BoxKt.d(Alignment.Companion.e, false);
                    int compositeKeyHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, wrapContentWidth);
                    ComposeUiNode.W8.getClass();
                    ActionCallback constructor = ComposeUiNode.Companion.b;
                    // Each inline case repeats this node setup. composer.j must be non-null,
                    // otherwise ComposablesKt.a is called and null is thrown. Then come C, then z
                    // with the node constructor when f is true or o when it is false. Updater then
                    // writes the measure policy, composition locals, hash key, the h check and the
                    // modifier, in that order.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(constructor);
                    } else {
                        composer.o();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.f;
                    Updater.c(composer, mpBox, policySetter);
                    Function2 localsSetter = ComposeUiNode.Companion.e;
                    Updater.c(composer, map, localsSetter);
                    Integer hashKey = compositeKeyHashCode;
                    Function2 hashSetter = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashKey, hashSetter);
                    Function1 nodeCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeCheck);
                    Function2 modifierSetter = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifier, modifierSetter);

                    // The row's alpha is 1 minus brushAlpha, while GradientBox below uses
                    // brushAlpha itself, so the two cross-fade. For example, brushAlpha 0.25 gives
                    // the row 0.75 and the gradient 0.25.
                    Modifier rowModifierMain = AlphaKt.a(wrapContentWidth, 1.0F - ((Number) brushAlpha.getValue()).floatValue());
                    composer.M(-982635024);
                    // The value 16 is applied to all four sides. These padding values are built
                    // inside an M/G pair before the padding modifier wraps the faded modifier.
                    float padding = 16;
                    PaddingValuesImpl paddingValues = new PaddingValuesImpl(padding, padding, padding, padding);
                    composer.G();
                    Modifier paddedModifier = PaddingKt.e(rowModifierMain, paddingValues);
                    // The remeasure callback is rebuilt only when composer.L reports that density
                    // changed, or when nothing is cached. brushHeight is not part of this check,
                    // so the cached callback keeps the brushHeight it was built with.
                    boolean changed4 = composer.L(density);
                    Object onRemeasured = composer.w();
                    if (changed4 || onRemeasured == empty) {
                        onRemeasured = new MeasureCallback(density, brushHeight, 2);
                        composer.q(onRemeasured);
                    }
                    // The remeasure modifier wraps the already padded and faded modifier, so it is
                    // the outermost part of the row's modifier chain.
                    Modifier rowModifierExpanded = OnRemeasuredModifierKt.a(paddedModifier, (Function1) onRemeasured);

                    // The row node uses the same setup with its own hash and locals. It is opened
                    // before the box's final r call, so the row sits inside the box.
                    RowMeasurePolicy mPRow = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap compositionLocalMap = composer.n();
                    Modifier decompRowMain = ComposedModifierKt.d(composer, rowModifierExpanded);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, mPRow, policySetter);
                    Updater.c(composer, compositionLocalMap, localsSetter);
                    Updater.a(composer, rowHashCode, hashSetter);
                    Updater.b(composer, nodeCheck);
                    Updater.c(composer, decompRowMain, modifierSetter);
                    // The row content receives RowScopeInstance.a and the constant 6 as its change
                    // bits.
                    row.invoke(RowScopeInstance.a, composer, Integer.valueOf(6));
                    // This r pairs with the row's node setup and the last r in this case pairs
                    // with the box's, so GradientBox is emitted between them, inside the box and
                    // after the row.
                    composer.r();
                    // The gradient's height is brushHeight's Dp value and its alpha is brushAlpha.
                    // With brushAlpha at 0 the gradient is fully transparent and the row is fully
                    // opaque.
                    GradientBoxKt.GradientBox(AlphaKt.a(SizeKt.l(wrapContentWidth, ((Dp) brushHeight.getValue()).c),
                            ((Number) brushAlpha.getValue()).floatValue()), 2, brush, composer, 432, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            // Kind 2 builds a vertically scrolling column arranged by outerArrange. Its content
            // sits in a second, padded column, which may be followed by a spacer sized from the
            // window insets.
            case 2: {
                ScrollState scrollBounceState = (ScrollState) first;
                Arrangement.Vertical outerArrange = (Arrangement.Vertical) second;
                PaddingValues paddings = (PaddingValues) third;
                Function2 function2 = (Function2) fourth;
                ComposableLambdaImpl columnContentBuilder = (ComposableLambdaImpl) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The scroll state is attached to the outer column's modifier, so the inner
                    // column and any spacer after it are part of the scrolled content.
                    Modifier columnModifier1 = AnimationModifierKt.a(ScrollKt.b(wrapContentWidth, scrollBounceState), null, 3);
                    // The outer column uses the caller's arrangement, while the inner column below
                    // uses Arrangement.c. Both use the same horizontal alignment.
                    ColumnMeasurePolicy mpColumn = ColumnKt.a(outerArrange, CenterHorizontally_aligns, composer, 0);
                    int compositeKeyHashCode1 = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap compositionLocalMap = composer.n();
                    Modifier columnModifierMain1 = ComposedModifierKt.d(composer, columnModifier1);
                    ComposeUiNode.W8.getClass();
                    ActionCallback constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(constructor);
                    } else {
                        composer.o();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.f;
                    Updater.c(composer, mpColumn, policySetter);
                    Function2 localsSetter = ComposeUiNode.Companion.e;
                    Updater.c(composer, compositionLocalMap, localsSetter);
                    Integer hashKey = compositeKeyHashCode1;
                    Function2 hashSetter = ComposeUiNode.Companion.g;
                    Updater.a(composer, hashKey, hashSetter);
                    Function1 nodeCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeCheck);
                    Function2 modifierSetter = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnModifierMain1, modifierSetter);

                    // paddings apply only to the inner column, so a spacer added after it sits
                    // outside those paddings.
                    Modifier contentModifier1 = PaddingKt.e(wrapContentWidth, paddings);
                    ColumnMeasurePolicy mpContent1 = ColumnKt.a(Arrangement.c, CenterHorizontally_aligns, composer, 0);
                    int compositeKeyHashCode2 = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap contentLocalMap = composer.n();
                    Modifier contentModifierMain1 = ComposedModifierKt.d(composer, contentModifier1);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, mpContent1, policySetter);
                    Updater.c(composer, contentLocalMap, localsSetter);
                    Updater.a(composer, compositeKeyHashCode2, hashSetter);
                    Updater.b(composer, nodeCheck);
                    Updater.c(composer, contentModifierMain1, modifierSetter);
                    Integer contentFlags = 6;
                    // The column content receives ColumnScopeInstance.a and 6 as its change bits,
                    // and the following r pairs with the inner column's setup.
                    columnContentBuilder.invoke(ColumnScopeInstance.a, composer, contentFlags);
                    composer.r();
                    // Only whether function2 is null is read here. A null value adds a spacer
                    // sized by WindowInsetsSizeKt.a from the window insets inside the outer
                    // column, and a non-null value adds nothing. Each branch opens M with a
                    // different key, so the single G after the if pairs with whichever branch ran.
                    if (function2 == null) {
                        composer.M(-1565472710);
                        SpacerKt.a(composer, WindowInsetsSizeKt.a(WindowInsets_androidKt.a(composer)));
                    } else {
                        composer.M(-1569658144);
                    }
                    composer.G();
                    // Pairs with the outer column's setup, so it runs after the optional spacer.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            // Kind 3 builds a lazy list over listState. The paddings and arrangement are passed
            // straight through, and the content comes from a cached SwitchFunction1 over key and
            // listIteration.
            case 3: {
                LazyListState listState = (LazyListState) first;
                PaddingValues listPaddingVals = (PaddingValues) second;
                Arrangement.Vertical arrangement = (Arrangement.Vertical) third;
                Function1 key = (Function1) fourth;
                Function2 listIteration = (Function2) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // SwitchFunction1 is rebuilt when key or listIteration is reported changed,
                    // and | makes sure both are checked on every pass. Otherwise the cached
                    // instance is passed, so the list receives the same content function each
                    // time.
                    boolean changed6 = composer.L(key) | composer.L(listIteration);
                    Object obj = composer.w();
                    if (changed6 || obj == empty) {
                        obj = new SwitchFunction1(key, listIteration, 1);
                        composer.q(obj);
                    }
                    // Only listState, the paddings, the arrangement and the content function are
                    // supplied; every other position gets null, false or 0.
                    LazyDslKt.a(null, listState, listPaddingVals, arrangement, null, null, false, null, (Function1) obj, composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            }
            // Kind 4 wraps the caller's modifier in a box that reports layout through a
            // StateUpdateLambda over sizeWrapper. The box holds paneContent followed by the text
            // context menu for onLinkClicked1.
            case 4: {
                Modifier originalModifier = (Modifier) first;
                MutableState sizeWrapper = (MutableState) second;
                ComposableLambdaImpl paneContent = (ComposableLambdaImpl) third;
                BasicTextContextMenuProvider textContextMenuProvider = (BasicTextContextMenuProvider) fourth;
                ActionCallback onLinkClicked1 = (ActionCallback) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The StateUpdateLambda is made only when nothing is cached yet, so it keeps
                    // the sizeWrapper seen on the first pass even if a different instance arrives
                    // later.
                    Object obj = composer.w();
                    if (obj == empty) {
                        obj = new StateUpdateLambda(sizeWrapper, 5);
                        composer.q(obj);
                    }

                    // The callback is attached on top of originalModifier, and the result becomes
                    // the box's modifier.
                    Modifier modifier = OnGloballyPositionedModifierKt.a(originalModifier, (Function1) obj);

                    // BoxKt.d gets Alignment.Companion.a and true here, whereas case 1's box
                    // passes false.
                    MeasurePolicy mpBox = BoxKt.d(Alignment.Companion.a, true);
                    int contentHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap contentLocalMap = composer.n();
                    Modifier contentModifierMain = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.W8.getClass();
                    ActionCallback constructorL = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(constructorL);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, mpBox, ComposeUiNode.Companion.f);
                    Updater.c(composer, contentLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, contentHashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, contentModifierMain, ComposeUiNode.Companion.d);

                    // paneContent runs first with change bits 0, then textContextMenuProvider.b
                    // adds its part with onLinkClicked1. Both run inside the box, before its
                    // closing r.
                    paneContent.invoke(composer, Integer.valueOf(0));
                    textContextMenuProvider.b(onLinkClicked1, composer, 6);
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            // Kinds 5, 6, 9, 10 and 12 and the default pass their five slots and the composer on
            // to one composable. arg2 is only checked to be a non-null Integer and throws
            // otherwise. Its value is not used; RecomposeScopeImplKt.a(1) is passed as the change
            // bits instead.
            case 5: {
                AddressCallback onSelectLogo = (AddressCallback) first;
                AddressCallback onSelectTitle = (AddressCallback) second;
                AddressCallback onSubmit = (AddressCallback) third;
                AddressCallback onBack = (AddressCallback) fourth;
                Modifier modifier = (Modifier) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                AddressFormKt.AddressForm(onSelectLogo, onSelectTitle, onSubmit, onBack, modifier, composer,
                        RecomposeScopeImplKt.a(1));

                return unit;
            }

            // Uses the same forwarding shape as kind 5, calling PaymentMethodsScreen with the
            // slots in order.
            case 6: {
                PaymentMethodsUiState uiState = (PaymentMethodsUiState) first;
                Modifier modifier = (Modifier) second;
                ActionCallback onShowPaymentMethods = (ActionCallback) third;
                ActionCallback onAddPaymentMethod = (ActionCallback) fourth;
                Function1 ui = (Function1) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                PaymentMethodsScreenKt.PaymentMethodsScreen(uiState, modifier, onShowPaymentMethods, onAddPaymentMethod,
                        ui, composer, RecomposeScopeImplKt.a(1));

                return unit;
            }

            // Kind 7 builds a footer column from footer.value(). A null value builds nothing;
            // otherwise the column stacks an optional error item and a loading call-to-action.
            case 7: {
                ListItemWrapper footer = (ListItemWrapper) first;
                ListItemWrapper service = (ListItemWrapper) second;
                ActionCallback onLoadMore = (ActionCallback) third;
                Function1 onTap = (Function1) fourth;
                ConfigureFailure errorText = (ConfigureFailure) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // value() is cast to FooterData, so a non-null value of any other type throws
                    // here.
                    FooterData footerData = (FooterData) footer.value();
                    // Each branch opens M with a different key, one apart, and the G after the if
                    // pairs with whichever branch ran.
                    if (footerData == null) {
                        composer.M(1556637207);
                    } else {
                        composer.M(1556637208);

                        ColumnMeasurePolicy mpCol = ColumnKt.a(Arrangement.c, CenterHorizontally_aligns, composer, 0);
                        int compositeKeyHashCode1 = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap compositionLocalMap = composer.n();
                        Modifier modifierFull = ComposedModifierKt.d(composer, wrapContentWidth);
                        ComposeUiNode.W8.getClass();
                        ActionCallback constructor = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.z(constructor);
                        } else {
                            composer.o();
                        }

                        Updater.c(composer, mpCol, ComposeUiNode.Companion.f);
                        Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHashCode1, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifierFull, ComposeUiNode.Companion.d);

                        // A null errorMessage skips both the error item and its 12-dp spacer, so
                        // the call-to-action becomes the first child of the column.
                        String errorString = footerData.errorMessage;
                        if (errorString == null) {
                            composer.M(-1458558056);
                        } else {
                            composer.M(-1458558055);
                            Modifier modifierFill = SizeKt.d(wrapContentWidth, 1.0F);

                            // The error text goes through ErrorLogger.parse and is wrapped in a
                            // new ConfigureFailure on every pass. Its style copies the typography
                            // body with the default text colour, both read from composition
                            // locals.
                            SelectableItemKt.SelectableItem(new ConfigureFailure(ErrorLogger.parse(errorString)),
                                    onTap,
                                    TextStyle.a(
                                            ((AppTypography) composer.k(AppLocals.LocalTypography)).body,
                                            ((AppColors) composer.k(AppLocals.LocalColors)).textDefault,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            3,
                                            0L,
                                            null,
                                            null,
                                            16744446
                                    ),
                                    modifierFill,
                                    null,
                                    0,
                                    0,
                                    composer,
                                    3080,
                                    112);
                            SpacerKt.a(composer, SizeKt.l(wrapContentWidth, 12));
                        }

                        composer.G();
                        // items is cast to Collection, so an empty list makes hasRecentItems
                        // false, and a null items throws at isEmpty.
                        boolean hasRecentItems = !((Collection) footerData.items).isEmpty();
                        // Loading shows only while service is a LoadingItem; any other
                        // ListItemWrapper, or null, counts as not loading.
                        boolean isLoading = service instanceof LoadingItem;

                        Object semanticsCallback = composer.w();
                        // TeldaToInitializers(23) is created on the first pass and reused
                        // afterwards as the semantics callback, because only the empty marker is
                        // checked.
                        if (semanticsCallback == empty) {
                            semanticsCallback = new TeldaToInitializers(23);
                            composer.q(semanticsCallback);
                        }
                        // The call-to-action fills the width and carries the test tag
                        // link_account_picker_cta. Its inner content is a ContentLambda over
                        // errorText from the fifth slot, not over the parsed footer error.
                        LoadingIndicatorKt.LoadingIndicator(onLoadMore,
                                SizeKt.d(TestTagKt.a(SemanticsModifierKt.a(wrapContentWidth, false, (Function1) semanticsCallback),
                                        "link_account_picker_cta"), 1.0F),
                                null, null, hasRecentItems, isLoading,
                                ComposableLambdaKt.b(-880269207, new ContentLambda(errorText, 23), composer),
                                composer, 1572864, 12);

                        composer.r();
                    }
                    composer.G();
                } else {
                    composer.E();
                }
                return unit;
            }

            // Kind 8 builds an email field, then a phone field shown only when
            // uiState.showPhoneField is true, then a processing layout below both.
            case 8: {
                MutableState emailFieldFocused = (MutableState) first;
                SignUpState uiState = (SignUpState) second;
                FieldConfig emailFieldConfig = (FieldConfig) third;
                MutableState phoneFieldFocused = (MutableState) fourth;
                FieldState phoneFieldState = (FieldState) fifth;

                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier emailLabeled = PaddingKt.h(wrapContentWidth, 0.0F, 4, 1);
                    // The email focus callback is rebuilt when emailFieldFocused is reported
                    // changed or nothing is cached, and it is attached after the field's padding.
                    boolean changedEmailFieldFocus = composer.L(emailFieldFocused);
                    Object emailFocusCallback = composer.w();
                    if (changedEmailFieldFocus || emailFocusCallback == empty) {
                        emailFocusCallback = new StateUpdateLambda(emailFieldFocused, 10);
                        composer.q(emailFocusCallback);
                    }
                    Modifier emailFocus = FocusChangedModifierKt.a(emailLabeled, (Function1) emailFocusCallback);

                    // Both flags are read from uiState on every pass. The email field is enabled
                    // only while isSubmitting is false.
                    boolean isSubmitting = uiState.isSubmitting;
                    boolean showPhoneField = uiState.showPhoneField;

                    // The focus value comes from emailFieldFocused, and the empty flag is true
                    // only when the text has length 0. showPhoneField chooses between 6 and 7 for
                    // one argument: with the phone field shown, that argument is 6.
                    EmailFieldKt.EmailField(!isSubmitting, emailFieldConfig, emailFocus,
                            null, (Boolean) emailFieldFocused.getValue(),
                            emailFieldConfig.text.length() == 0, null,
                            showPhoneField ? 6 : 7,
                            composer, 64, 424);

                    // The phone field is built only when showPhoneField is true. Each branch opens
                    // M with a different key before the shared G.
                    if (showPhoneField) {
                        composer.M(-684185155);
                        boolean changedPhoneFieldFocus = composer.L(phoneFieldFocused);
                        Object obj = composer.w();
                        if (changedPhoneFieldFocus || obj == empty) {
                            obj = new StateUpdateLambda(phoneFieldFocused, 11);
                            composer.q(obj);
                        }

                        Modifier phoneFocused = FocusChangedModifierKt.a(wrapContentWidth, (Function1) obj);
                        Modifier phoneLabeledNoError = PaddingKt.h(phoneFocused, 0.0F, 8, 1);
                        // Phone errors render through an ErrorContentLambda over uiState and
                        // phoneFieldState, under a fixed key, and the field's focus value comes
                        // from phoneFieldFocused.
                        LabeledTextField.Content(phoneLabeledNoError, phoneFieldState, (Boolean) phoneFieldFocused.getValue(),
                                ComposableLambdaKt.b(-728414982, new ErrorContentLambda(uiState, phoneFieldState, 28), composer),
                                composer, 24576, 8);
                    } else {
                        composer.M(-693448916);
                    }
                    composer.G();

                    // The processing layout is added on every pass whatever showPhoneField is, at
                    // full width with the padding given by PaddingKt.j.
                    Modifier headerModifier = PaddingKt.j(SizeKt.d(wrapContentWidth, 1.0F), 0.0F, 8, 0.0F, 16, 5);
                    ProcessingLayout.Content(ApiCallRepository.Full, headerModifier, 3, composer, 54);
                } else {
                    composer.E();
                }

                return unit;
            }

            // Forwards to PaymentMethodRow. Unlike the other forwarding kinds, it passes
            // RecomposeScopeImplKt.a(7) as the change bits.
            case 9: {
                Modifier modifier = (Modifier) first;
                PaymentMethodItem item = (PaymentMethodItem) second;
                ActionCallback onClick = (ActionCallback) third;
                ActionCallback onCopy = (ActionCallback) fourth;
                ActionCallback onDelete = (ActionCallback) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                PaymentMethodRowKt.PaymentMethodRow(modifier, item, onClick, onCopy, onDelete, composer,
                        RecomposeScopeImplKt.a(7));

                return unit;
            }

            // Forwards the form state and its four callbacks to PaymentForm with the slots in
            // order.
            case 10: {
                UiStateCopy uiState = (UiStateCopy) first;
                Function1 onAmountChanged = (Function1) second;
                Function1 onTitleChanged = (Function1) third;
                ActionCallback onAddAmount = (ActionCallback) fourth;
                ActionCallback onEditField = (ActionCallback) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                PaymentFormKt.PaymentForm(uiState, onAmountChanged, onTitleChanged, onAddAmount, onEditField, composer,
                        RecomposeScopeImplKt.a(1));
                return unit;
            }
            // Kind 11 does not compose. arg1 and arg2 are cast to View and MotionEvent and passed
            // with the five slots to nw0.b, and that result is returned as is instead of Unit.
            case 11:
                return nw0.b((nw0) first, (uv) second, (View) third, (List) fourth, (List) fifth, (View) arg1,
                        (MotionEvent) arg2);
            // Forwards the selection state and its callbacks to FocusField with the slots in
            // order.
            case 12: {
                SelectionState appLocals = (SelectionState) first;
                Function1 onSelectMethod = (Function1) second;
                Function1 onSelectPaymentMethod = (Function1) third;
                ActionCallback onEditField = (ActionCallback) fourth;
                ActionCallback onLeavePaneIntent = (ActionCallback) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                FocusFieldKt.FocusField(appLocals, onSelectMethod, onSelectPaymentMethod, onEditField, onLeavePaneIntent,
                        composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            // Every kind not matched above, including negative values and values over 12, forwards
            // to EntryForm.
            default: {
                ParcelableEntry prefilled = (ParcelableEntry) first;
                Function1 autoSubmit = (Function1) second;
                ActionCallback onFullName = (ActionCallback) third;
                ActionCallback onPhone = (ActionCallback) fourth;
                Modifier maybeModifier = (Modifier) fifth;

                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                EntryFormKt.EntryForm(prefilled, autoSubmit, onFullName, onPhone, maybeModifier, composer,
                        RecomposeScopeImplKt.a(1));

                return unit;
            }
        }
    }
}
