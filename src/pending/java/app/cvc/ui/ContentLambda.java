package app.cvc.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.reactnativestripesdk.StripeSdkModule;

import bacs.mandate.ActionInvoker;

import callbacks.NoArgCallback;

import core.UnitValue;

import app.billing.FocusRequestHandler;

import app.menu.ProcessingState;

import app.payments.flow.PaymentSession;

import app.pincode.FieldState;
import app.pincode.LabeledTextField;
import app.pincode.MenuItemFilter;
import app.pincode.MenuItemEntry;
import app.pincode.MenuItemGroup;
import app.pincode.MenuItemRenderer;
import app.pincode.MenuState;

import app.result.ResultItem;
import app.result.ResultViews;

import app.ui.compose.ComposeLambdaDispatcher;

import icons.IconSize;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import row.TextActionRowKt;

import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeDimensions;
import theme.ThemeLocals;

import signup.FocusComponents;
import signup.SignUpState;

import ui.sheet.SheetLocals;

// Composable bodies of several lambdas, selected by variant.
public final class ContentLambda implements Function2 {
    /**
     * Chooses the case in invoke. Each constructor fixes which types first, second and third hold,
     * and invoke casts them to match, so pairing a constructor with another variant's number fails
     * with a ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ContentLambda(FocusRequester focusRequester, boolean flag, FieldState fieldState, MutableState hasFocus) {
        variant = 8;
        first = focusRequester;
        this.flag = flag;
        second = fieldState;
        third = hasFocus;
    }

    /**
     * The order here is not the parameter order: value goes to second and module to third, which
     * is how case 2 reads them back.
     */
    public ContentLambda(Promise promise, boolean flag, StripeSdkModule module, String value) {
        variant = 2;
        first = promise;
        this.flag = flag;
        third = module;
        second = value;
    }

    /**
     * Variant comes from the caller, so the argument types must match the case with that number.
     */
    public ContentLambda(Object first, boolean flag, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public ContentLambda(MenuItemGroup group, Set selected, boolean flag, MenuState menuState) {
        variant = 7;
        first = group;
        second = selected;
        this.flag = flag;
        third = menuState;
    }

    public ContentLambda(boolean flag, Object first, String text, Object third, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        second = text;
        this.third = third;
    }

    public ContentLambda(boolean flag, SignUpState signUpState, NoArgCallback onSubmit,
            SoftwareKeyboardController keyboardController, int changed) {
        variant = 6;
        this.flag = flag;
        first = signUpState;
        second = onSubmit;
        third = keyboardController;
    }

    /**
     * Every case except 2 takes a Composer and an Integer of change bits and returns unitValue.
     * Case 2 takes a PaymentSession and a WritableMap and returns whatever StripeSdkModule.b
     * returns. Default handles variant 8 and any number without its own case.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        BiasAlignment.Horizontal CenterHorizontally = Alignment.Companion.m;
        Object empty = Composer.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.c;
        boolean moreDetail = this.flag;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0: {
                Function1 onCvcChanged = (Function1) firstValue;
                String label = (String) secondValue;
                StateValue state = (StateValue) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The second argument is false only when the low two bits are exactly 2. For
                // example, changed 2 gives false, while 0 or 3 give true.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier background = BackgroundKt.b(modifierCompanion,
                            ((ThemeColors) composer.k(ThemeLocals.LocalColors)).surface.toColor(), RectangleShapeKt.a);
                    ThemeColors defaultColors = ThemeDefaults.colors;
                    Modifier padded = PaddingKt.e(background, ThemeLocals.contentPadding());
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, CenterHorizontally, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.W8.getClass();
                    NoArgCallback nodeFactory = ComposeUiNode.Companion.b;
                    // The C() call below opens a node that the r() at the end of this case closes.
                    // Code added between them becomes a child of this column.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // Header, selection and confirm each run a read-then-store step. They run in a
                    // fixed order on every pass, so reordering or skipping one shifts which stored
                    // object the next step reads back.
                    boolean headerChanged = composer.L(onCvcChanged);
                    Object headerAction = composer.w();
                    if (headerChanged || headerAction == empty) {
                        // Codes 2 and 3 tell the header action apart from the confirm action. Both
                        // wrap the same onCvcChanged.
                        headerAction = new ActionInvoker(2, onCvcChanged);
                        composer.q(headerAction);
                    }
                    ConfigureOutcome.Header(moreDetail, (NoArgCallback) headerAction, composer, 0);
                    ConfigureOutcome.Spacing(0, composer);
                    boolean selectionChanged = composer.L(onCvcChanged);
                    Object selectionCallback = composer.w();
                    if (selectionChanged || selectionCallback == empty) {
                        selectionCallback = new SelectionCallback(0, onCvcChanged);
                        composer.q(selectionCallback);
                    }
                    ConfigureOutcome.CvcField(label, true, state, (Function1) selectionCallback, composer, 48);
                    // Enabled is read from state on each pass, so the button follows the current
                    // field state.
                    boolean enabled = state.enabled;
                    boolean confirmChanged = composer.L(onCvcChanged);
                    Object confirmAction = composer.w();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new ActionInvoker(3, onCvcChanged);
                        composer.q(confirmAction);
                    }
                    ConfigureOutcome.ConfirmButton(enabled, (NoArgCallback) confirmAction, composer, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return unitValue;
            }
            case 1: {
                ResultItem result = (ResultItem) firstValue;
                Modifier modifier = (Modifier) secondValue;
                ProcessingState processingState = (ProcessingState) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Arg1 is ignored and a fixed 7 is passed on. Cases 4 and 6 do the same with 7 and
                // 1.
                int updatedChanged = RecomposeScopeImplKt.a(7);
                ResultViews.ResultRow(result, this.flag, modifier, processingState, composer, updatedChanged);
                return unitValue;
            }
            case 2: {
                Promise promise = (Promise) firstValue;
                StripeSdkModule module = (StripeSdkModule) thirdValue;
                String value = (String) secondValue;
                PaymentSession session = (PaymentSession) arg0;
                WritableMap map = (WritableMap) arg1;
                // This case renders nothing and forwards the captured values together with both
                // arguments.
                return StripeSdkModule.b(promise, this.flag, module, value, session, map);
            }
            case 3: {
                IconSize iconSize = (IconSize) firstValue;
                String model = (String) secondValue;
                String description = (String) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The flag picks the expanded size over the collapsed one.
                    Modifier sizeModifier = SizeKt.l(modifierCompanion,
                            moreDetail ? iconSize.expandedSize : iconSize.collapsedSize);
                    wc.D_2 imageLoader = (wc.D_2) composer.k(SheetLocals.LocalImageLoader);
                    Painter painter = PainterResources_androidKt.a(2131231762, composer, 0);
                    ComposableLambdaImpl content = ComposableLambdaKt.b(-1183890906,
                            new ComposeLambdaDispatcher(iconSize, description), composer);
                    wc.C_2.b(model, imageLoader, description, sizeModifier, ContentScale.Companion.a, null, painter,
                            null, false, content, null, composer, 807428096, 0, 1440);
                } else {
                    composer.E();
                }
                return unitValue;
            }
            case 4: {
                Modifier modifier = (Modifier) firstValue;
                String text = (String) secondValue;
                NoArgCallback onClick = (NoArgCallback) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(7);
                TextActionRowKt.TextActionRow(modifier, this.flag, text, onClick, composer, updatedChanged);
                return unitValue;
            }
            case 5: {
                NoArgCallback onClick = (NoArgCallback) firstValue;
                String title = (String) secondValue;
                String subtitle = (String) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Two nodes are opened here, the row and then a column inside it. The r() calls at
                // the end close them in reverse order.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Arrangement.SpacedAligned spacing = Arrangement.g(8);
                    Modifier.Companion companion = Modifier.Companion.c;
                    Modifier rowModifier = PaddingKt.f(companion, 16);
                    RowMeasurePolicy rowPolicy = RowKt.a(spacing, Alignment.Companion.k, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.W8.getClass();
                    NoArgCallback nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocals, setLocals);
                    Integer keyHash = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, rowMaterialized, setModifier);
                    // A weight of 1.0 with fill set lets the text column take the width left over,
                    // so the action text sits at the end of the row.
                    Modifier weighted = RowScopeInstance.a.a(companion, 1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, CenterHorizontally, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, weighted);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.z(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    Updater.a(composer, columnKeyHash, setKeyHash);
                    Updater.b(composer, nodeInit);
                    Updater.c(composer, columnMaterialized, setModifier);
                    TextKt.b(title, null, MaterialTheme.a(composer).e(), 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, null, composer, 0, 3120, 120826);
                    TextKt.b(subtitle, null, ((ThemeColors) composer.k(ThemeLocals.LocalColors)).secondaryTextColor, 0L,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                    // This closes the column before the action text, so that text becomes a
                    // sibling in the row and not a third line under the subtitle. Moving it above
                    // this call changes the layout.
                    composer.r();
                    String actionText = StringResources_androidKt.a(2131952336, composer);
                    long actionColor = MaterialTheme.a(composer).f();
                    TextStyle actionStyle = MaterialTheme.c(composer).g;
                    FontWeight weight = FontWeight.k_2;
                    // The flag turns clicking on or off. The text is drawn either way.
                    TextKt.b(actionText, ClickableKt.c(companion, this.flag, null, null, onClick, 14), actionColor, 0L,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 196608, 0,
                            65496);
                    composer.r();
                } else {
                    composer.E();
                }
                return unitValue;
            }
            case 6: {
                SignUpState signUpState = (SignUpState) firstValue;
                NoArgCallback onSubmit = (NoArgCallback) secondValue;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int updatedChanged = RecomposeScopeImplKt.a(1);
                FocusComponents.SignUpFields(this.flag, signUpState, onSubmit, keyboardController, composer,
                        updatedChanged);
                return unitValue;
            }
            case 7: {
                MenuItemGroup group = (MenuItemGroup) firstValue;
                Set selected = (Set) secondValue;
                MenuState menuState = (MenuState) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    int index = 0;
                    // The index counts the filtered items, not every item in the group.
                    for (Object item : MenuItemFilter.filter(group.items, selected)) {
                        int nextIndex = index + 1;
                        // Index starts at 0 and only ever rises by one, so it can go negative only
                        // after passing Integer.MAX_VALUE.
                        if (index < 0) {
                            com.google.android.gms.internal.auth.o.R();
                            throw null;
                        }
                        MenuItemEntry entry = (MenuItemEntry) item;
                        MenuItemRenderer.MenuItem(this.flag, entry, null, selected, menuState, composer, 0, 4);
                        if (index != com.google.android.gms.internal.auth.o.s(group.items)) {
                            // Each branch uses its own key, and both are closed by the single G()
                            // after the if. Every pass must run exactly one M() and that G().
                            composer.M(495761014);
                            DividerKt.a(null, ((ThemeColors) composer.k(ThemeLocals.LocalColors)).dividerColor,
                                    ((ThemeDimensions) composer.k(ThemeLocals.LocalDimensions)).dividerThickness,
                                    0.0F, composer, 0, 9);
                        } else {
                            composer.M(494273758);
                        }
                        composer.G();
                        index = nextIndex;
                    }
                } else {
                    composer.E();
                }
                return unitValue;
            }
            default: {
                FocusRequester focusRequester = (FocusRequester) firstValue;
                FieldState fieldState = (FieldState) secondValue;
                MutableState hasFocus = (MutableState) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The focus requester is attached first, so the focus-changed modifier wraps
                    // it.
                    Modifier focusModifier = FocusRequesterModifierKt.a(modifierCompanion, focusRequester);
                    // Unlike case 0, there is no change check here. The handler is built once, the
                    // first time the slot equals empty, and then reused.
                    Object onFocusChanged = composer.w();
                    if (onFocusChanged == empty) {
                        onFocusChanged = new FocusRequestHandler(hasFocus, 14);
                        composer.q(onFocusChanged);
                    }
                    // The flag selects 6 or 7 for the third argument.
                    LabeledTextField.TextInput(fieldState, true, moreDetail ? 6 : 7,
                            FocusChangedModifierKt.a(focusModifier, (Function1) onFocusChanged), null, 0, 0, null,
                            false, false, composer, 0, 1008);
                } else {
                    composer.E();
                }
                return unitValue;
            }
        }
    }
}
