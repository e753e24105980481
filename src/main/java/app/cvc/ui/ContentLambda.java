/*
 * Builds one of several composable bodies, or forwards a payment call, chosen by the variant
 * number stored at construction. Each constructor fills the flag and the three shared object
 * slots, and invoke casts the slots back to the types its variant expects, so what a slot holds
 * depends entirely on variant. In the composable cases arg0 is the Composer and arg1 the changed
 * bitmask, and each case either emits its UI or calls skipToGroupEnd. Variant 2 instead hands a
 * PaymentSession and WritableMap to StripeSdkModule.b, and the 8 set by the focus constructor
 * falls through to the default branch.
 */
package app.cvc.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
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
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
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

import kotlin.jvm.functions.Function0;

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
import kotlin.jvm.functions.Function3;

import row.TextActionRowKt;

import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeDimensions;
import theme.ThemeLocals;

import composevalues.CvcValueCalls;
import composevalues.ValueCalls;

import image.PlaceholderImageKt;

import signup.FocusComponents;
import signup.SignUpState;

import sheet.SheetLocals;

// Composable bodies of several lambdas, selected by variant.
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 7 have their own case, and any other value,
     * including the 8 set by the focus constructor, runs the default branch.
     */
    public final int variant;
    /**
     * Cast per variant in invoke: a Function1 callback for 0, a ResultItem for 1, a Promise for 2,
     * an IconSize for 3, a MenuItemGroup for 7 and a FocusRequester for the default branch.
     */
    public final Object first;
    /**
     * Passed through to the chosen body, with a different role per variant: header detail in 0,
     * expanded versus collapsed icon size in 3, the clickable argument of the action text in 5,
     * and the choice between 6 and 7 in the default branch.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Builds the default-branch lambda. The MutableState is handed to the focus handler that the
     * branch remembers.
     */
    public ContentLambda(FocusRequester focusRequester, boolean flag, FieldState fieldState, MutableState hasFocus) {
        variant = 8;
        first = focusRequester;
        this.flag = flag;
        second = fieldState;
        third = hasFocus;
    }

    /**
     * The slot order differs from the argument order: the module goes into third and the string
     * into second, which is where case 2 reads them back.
     */
    public ContentLambda(Promise promise, boolean flag, StripeSdkModule module, String value) {
        variant = 2;
        first = promise;
        this.flag = flag;
        third = module;
        second = value;
    }

    /**
     * General constructor for callers that pass their own variant number; the changed argument is
     * not stored.
     */
    public ContentLambda(Object first, boolean flag, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 7: a menu group rendered through the filter of the selected set.
     */
    public ContentLambda(MenuItemGroup group, Set selected, boolean flag, MenuState menuState) {
        variant = 7;
        first = group;
        second = selected;
        this.flag = flag;
        third = menuState;
    }

    /**
     * Same slots as the general constructor, but the flag comes first and the second slot takes a
     * String. The caller chooses the variant.
     */
    public ContentLambda(boolean flag, Object first, String text, Object third, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        second = text;
        this.third = third;
    }

    /**
     * Variant 6: sign-up fields. The changed argument is not stored.
     */
    public ContentLambda(boolean flag, SignUpState signUpState, Function0 onSubmit,
            SoftwareKeyboardController keyboardController, int changed) {
        variant = 6;
        this.flag = flag;
        first = signUpState;
        second = onSubmit;
        third = keyboardController;
    }

    /**
     * For the composable variants arg0 must be a Composer and arg1 a boxed Integer mask, and the
     * result is Unit. For variant 2 the arguments are a PaymentSession and a WritableMap, and the
     * result is whatever StripeSdkModule.b returns.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
        // Sentinel that rememberedValue returns while a slot holds nothing yet. The remember
        // blocks compare against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean moreDetail = this.flag;
        Object unitValue = kotlin.Unit.INSTANCE;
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
                // Low two bits equal to 2 mean no argument changed, so the composer may skip to
                // the group end. For example, changed = 6 (binary 110) has low bits 10 and bit 0
                // clear, so the column need not be rebuilt.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Background is applied before padding, so the surface color fills the whole
                    // padded area, not only the content inside it.
                    Modifier background = ValueCalls.background(modifierCompanion,
                            ((ThemeColors) composer.consume(ThemeLocals.colors)).surface, RectangleShapeKt.getRectangleShape());
                    Object defaultColors = ThemeDefaults.colors;
                    Modifier padded = PaddingKt.padding(background, ThemeLocals.contentPadding());
                    // Column children stack from the top and are centered horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), CenterHorizontally, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier, and this guard stops before any node is
                    // created when none is attached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // During insertion a new node is created from the factory; on recomposition
                    // the existing node is reused. Measure policy, locals, key hash and modifier
                    // are then set on it before any child composes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    CvcValueCalls.initNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each remembered callback is rebuilt only when onCvcChanged changed or the
                    // slot is still empty. The three remember blocks read consecutive slots, so
                    // their order must stay the same on every composition.
                    boolean headerChanged = composer.changed(onCvcChanged);
                    Object headerAction = composer.rememberedValue();
                    if (headerChanged || headerAction == empty) {
                        // The header and confirm actions wrap the same callback with different
                        // first arguments, 2 here and 3 below, so they are separate objects.
                        headerAction = new ActionInvoker(2, onCvcChanged);
                        composer.updateRememberedValue(headerAction);
                    }
                    ConfigureOutcome.Header(moreDetail, (Function0) headerAction, composer, 0);
                    ConfigureOutcome.Spacing(0, composer);
                    boolean selectionChanged = composer.changed(onCvcChanged);
                    Object selectionCallback = composer.rememberedValue();
                    if (selectionChanged || selectionCallback == empty) {
                        selectionCallback = new SelectionCallback(0, onCvcChanged);
                        composer.updateRememberedValue(selectionCallback);
                    }
                    // The field always gets true as its second argument. Its selection callback is
                    // the remembered SelectionCallback, not onCvcChanged itself.
                    ConfigureOutcome.CvcField(label, true, state, (Function1) selectionCallback, composer, 48);
                    // The confirm button is enabled exactly when state.enabled is true at this
                    // composition.
                    boolean enabled = state.enabled;
                    boolean confirmChanged = composer.changed(onCvcChanged);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new ActionInvoker(3, onCvcChanged);
                        composer.updateRememberedValue(confirmAction);
                    }
                    ConfigureOutcome.ConfirmButton(enabled, (Function0) confirmAction, composer, 0);
                    // Closes the column opened above. Each startReusableNode needs a matching
                    // endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ResultItem result = (ResultItem) firstValue;
                Modifier modifier = (Modifier) secondValue;
                ProcessingState processingState = (ProcessingState) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // arg1 is unboxed but its value is not used. The row gets flags from
                // updateChangedFlags(7) whatever mask the caller passed.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                ResultViews.ResultRow(result, this.flag, modifier, processingState, composer, updatedChanged);
                return unitValue;
            }
            case 2: {
                Promise promise = (Promise) firstValue;
                StripeSdkModule module = (StripeSdkModule) thirdValue;
                String value = (String) secondValue;
                PaymentSession session = (PaymentSession) arg0;
                WritableMap map = (WritableMap) arg1;
                // Not composable: the captured promise, flag, module and string go to
                // StripeSdkModule.b together with the session and map, and its result is returned
                // unchanged.
                return StripeSdkModule.b(promise, this.flag, module, value, session, map);
            }
            case 3: {
                IconSize iconSize = (IconSize) firstValue;
                String model = (String) secondValue;
                String description = (String) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier sizeModifier = ValueCalls.size(modifierCompanion,
                            moreDetail ? iconSize.expandedSize : iconSize.collapsedSize);
                    // The image loader is read from the SheetLocals composition local, so it comes
                    // from whichever provider encloses this call.
                    image.ImageLoader imageLoader = (image.ImageLoader) composer.consume(SheetLocals.LocalImageLoader);
                    Painter painter = PainterResources_androidKt.painterResource(2131231762, composer, 0);
                    // The content passed to PlaceholderImage is a remembered composable lambda
                    // that wraps the icon size and description.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1183890906, true,
                            new ComposeLambdaDispatcher(iconSize, description), composer, 54);
                    // The image is scaled with ContentScale.Fit inside the size modifier, with the
                    // painter resource passed alongside.
                    PlaceholderImageKt.PlaceholderImage(model, imageLoader, description, sizeModifier, ContentScale.Companion.getFit(), null, painter,
                            null, false, (Function3) content, null, composer, 807428096, 0, 1440);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Modifier modifier = (Modifier) firstValue;
                String text = (String) secondValue;
                Function0 onClick = (Function0) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // As in case 1, the incoming mask is unboxed but unused, and TextActionRow gets
                // updateChangedFlags(7).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                TextActionRowKt.TextActionRow(modifier, this.flag, text, onClick, composer, updatedChanged);
                return unitValue;
            }
            case 5: {
                Function0 onClick = (Function0) firstValue;
                String title = (String) secondValue;
                String subtitle = (String) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A row with 8 spacing and 16 padding, centered vertically, holding a weighted
                    // text column followed by the action text.
                    Arrangement.HorizontalOrVertical spacing = CvcValueCalls.spacedBy(8);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = CvcValueCalls.padding(companion, 16);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // The same node factory and setter functions are used again for the inner
                    // column.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(rowLocals, setLocals);
                    Integer keyHash = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    composer.apply(keyHash, setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    CvcValueCalls.initNode(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(rowMaterialized, setModifier);
                    // Weight 1 with fill true makes the column take all width the action text
                    // leaves, which pushes that text to the row's end.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), CenterHorizontally, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.apply(columnPolicy, setMeasurePolicy);
                    composer.apply(columnLocals, setLocals);
                    composer.apply(columnKeyHash, setKeyHash);
                    CvcValueCalls.initNode(composer, nodeInit);
                    composer.apply(columnMaterialized, setModifier);
                    // The title uses the Material onSurface color and the subtitle the theme's
                    // secondaryTextColor.
                    CvcValueCalls.Text(title, null, CvcValueCalls.onSurface(MaterialTheme.INSTANCE.getColors(composer, 6)), 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, null, composer, 0, 3120, 120826);
                    CvcValueCalls.Text(subtitle, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryTextColor, 0L,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
                    // Closes the inner column, so the action text below becomes its sibling inside
                    // the row.
                    composer.endNode();
                    String actionText = StringResources_androidKt.stringResource(2131952336, composer, 0);
                    long actionColor = CvcValueCalls.primary(MaterialTheme.INSTANCE.getColors(composer, 6));
                    TextStyle actionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBody2();
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // this.flag and onClick go into the clickable modifier of the action text,
                    // which is styled with the primary color, body2 typography and medium weight.
                    CvcValueCalls.Text(actionText, CvcValueCalls.clickable(companion, this.flag, null, null, onClick, 14), actionColor, 0L,
                            weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 196608, 0,
                            65496);
                    // Closes the outer row. The two endNode calls match the two startReusableNode
                    // calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                SignUpState signUpState = (SignUpState) firstValue;
                Function0 onSubmit = (Function0) secondValue;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) thirdValue;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The incoming mask is unboxed but unused, and SignUpFields gets
                // updateChangedFlags(1).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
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
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int index = 0;
                    // Iterates the group's items after filtering against the selected set. Each
                    // item is rendered with the flag, the selection and the menu state.
                    for (Object item : MenuItemFilter.filter(group.items, selected)) {
                        int nextIndex = index + 1;
                        // Catches the running index wrapping past Integer.MAX_VALUE into a
                        // negative value.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MenuItemEntry entry = (MenuItemEntry) item;
                        MenuItemRenderer.MenuItem(this.flag, entry, null, selected, menuState, composer, 0, 4);
                        // A divider follows every item but the last, and the filter is run again
                        // to find the last index. With three filtered items, dividers are drawn
                        // after indices 0 and 1 only.
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(MenuItemFilter.filter(group.items, selected))) {
                            // The two branches open replace groups with distinct keys, so the slot
                            // table can tell the divider and no-divider shapes apart when an item
                            // moves to or from the last position.
                            composer.startReplaceGroup(495761014);
                            CvcValueCalls.Divider(null, ((ThemeColors) composer.consume(ThemeLocals.colors)).dividerColor,
                                    ((ThemeDimensions) composer.consume(ThemeLocals.LocalDimensions)).dividerThickness,
                                    0.0F, composer, 0, 9);
                        } else {
                            composer.startReplaceGroup(494273758);
                        }
                        // Closes whichever replace group the branch above opened.
                        composer.endReplaceGroup();
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                FocusRequester focusRequester = (FocusRequester) firstValue;
                FieldState fieldState = (FieldState) secondValue;
                MutableState hasFocus = (MutableState) thirdValue;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The focus requester is attached before onFocusChanged is added, so both act
                    // on this text input.
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequester);
                    // Remembered once with no key check. The handler keeps the hasFocus captured
                    // on first composition, even if a later instance carries a different
                    // MutableState.
                    Object onFocusChanged = composer.rememberedValue();
                    if (onFocusChanged == empty) {
                        onFocusChanged = new FocusRequestHandler(hasFocus, 14);
                        composer.updateRememberedValue(onFocusChanged);
                    }
                    // The second argument is always true, and moreDetail passes 6 as the third
                    // argument when true and 7 otherwise.
                    LabeledTextField.TextInput(fieldState, true, moreDetail ? 6 : 7,
                            FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) onFocusChanged), null, 0, 0, null,
                            false, false, composer, 0, 1008);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
