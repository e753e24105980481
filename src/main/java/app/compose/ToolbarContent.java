/*
 * Draws several pieces of Compose UI from one class, with the case number fixed at construction
 * picking what invoke draws from a Composer, its change flags and the stored action. Case 0 builds
 * a top bar whose third argument is a remembered case-1 instance, and case 1 draws an icon button
 * that runs action on click. Case 5 lays out a tinted, inset-padded row by hand and the default
 * case draws a loading indicator. Cases 2, 3, 4 and 6 call ContentScreen, MenuController or
 * DropdownItemRenderer with action and freshly computed flags.
 */
package app.compose;

import app.billing.ContentScreen;
import app.menu.MenuController;
import app.dispatch5.CallbackAdapter;
import app.ui.components.LoadingIndicatorKt;
import app.ui.components.SecondaryStyle;

import loading.LoadingDefaults;

import theme.LocalSpacing;
import theme.ThemeColors;

import payment.element.DropdownItemRenderer;

import composevalues.ValueCalls;
import androidx.compose.foundation.layout.Arrangement;
import composevalues.MenuValueCalls;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import composevalues.ToolbarValueCalls;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import composevalues.ButtonValueCalls;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import composevalues.LabelValueCalls;

import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    /**
     * The callback every case passes on: click handler, render argument, source of the remembered
     * adapter or loading indicator argument.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Selects the branch in invoke; 0 to 6 have their own branches, and any other value, negative
     * ones included, draws the loading indicator.
     */
    public final int caseId;

    // The first argument is not used
    public ToolbarContent(final int ignored, final int caseId, final kotlin.jvm.functions.Function0 action) {
        super();

        this.caseId = caseId;
        this.action = action;
    }

    /**
     * Cases 0, 1, 5 and the default return Unit from inside their branch; cases 2, 3, 4 and 6
     * break out and return Unit at the end, so every path yields Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {

        int caseId = this.caseId;

        switch (caseId) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (int) p1;
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip this body through skipToGroupEnd, keeping earlier output; with
                // changed 3, say, 3 & 3 is 3, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    ComposableLambdaImpl contentLambda = ComposableLambdas.contentLambda;

                    // The surface colour of the current Material colours, read anew each time this
                    // body runs.
                    final long background = ValueCalls.surface(MaterialTheme.INSTANCE.getColors(composer, 6));

                    // The case-1 instance uses the two-argument constructor;
                    // rememberComposableLambda keeps one composable lambda under a fixed key
                    // across recompositions and puts this latest function in it.
                    Function2 function = new ToolbarContent(
                            1, action);
                    ComposableLambdaImpl cl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1411609844, true, function, composer, 54);

                    // contentLambda goes first, the remembered case-1 lambda third and the surface
                    // colour fifth.
                    ToolbarValueCalls.TopAppBar(contentLambda, null,
                            cl, null, background, 0L, 0,
                            composer, 1573254, 42);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 1:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambdaImpl c = ComposableLambdas.dialogLambda;

                    // action is the button's click handler and dialogLambda its content.
                    IconButtonKt.IconButton(action,
                            null,
                            false,
                            null, (Function2) c,
                            composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 2:
                composer = (Composer) p0;
                // Cases 2, 3, 4 and 6 ignore the incoming p1 and replace it with
                // updateChangedFlags of a fixed constant before calling the render function with
                // action, so the callee receives the same flags on every such call.
                p1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentScreen.render(action, composer, (int) p1);
                break;

            case 3:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentScreen.renderAlternate(action, composer, (int) p1);
                break;

            case 4:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuController.render(action, composer, (int) p1);
                break;

            case 5:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    final long surface;
                    // ThemeColors comes from the composition local held by LocalSpacing, so the
                    // tint follows whatever theme encloses this content.
                    ThemeColors themeColors = (ThemeColors) composer.consume(
                            LocalSpacing.compositionLocal);

                    // Slightly tinted background, darker or lighter depending on the theme
                    surface = LocalSpacing.isDark(ValueCalls.surface(themeColors.colors)) ? ButtonValueCalls.withAlpha(
                            LabelValueCalls.color(
                            -1), 0.07F)
                            : ButtonValueCalls.withAlpha(LabelValueCalls.color(-16777216), 0.07F);

                    Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();

                    // The background comes before fillMaxWidth and the inset paddings, and Compose
                    // applies modifiers outer to inner, so the tint also covers the space those
                    // paddings add for the keyboard and the navigation bar.
                    Modifier modifier = SizeKt.fillMaxWidth(ValueCalls.background(Modifier.Companion, surface, RectangleShapeKt.getRectangleShape()), 1.0f);

                    Modifier k = WindowInsetsPadding_androidKt.navigationBarsPadding
                            (WindowInsetsPadding_androidKt.imePadding(modifier)
                                    
                                    );

                    k = MenuValueCalls.paddingVertical(k, 8);

                    // Children are centred both horizontally and vertically within the row.
                    final MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);

                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node is opened and written onto it below.
                    final int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap map = composer.getCurrentCompositionLocalMap();

                    Modifier dimens = ComposedModifierKt.materializeModifier(composer, k);

                    final kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted, so invalidApplier is called and
                    // this path ends in a throw.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    } else {
                        // startReusableNode must come before createNode or useNode and endNode
                        // after the children, so the child lands inside this node; a new node is
                        // created only while the composer is inserting, otherwise the existing one
                        // is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run only once the node exists: measure policy, composition
                        // locals, key hash, a deactivation check, then the modifier.
                        composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        composer.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                        composer.apply(dimens, ComposeUiNode.Companion.getSetModifier());

                        // The adapter around action is kept across recompositions and rebuilt only
                        // when action changes or nothing has been stored yet, so
                        // DropdownItemRenderer gets the same callback object while action stays
                        // the same.
                        boolean actionChanged = composer.changed(this.action);
                        Object value = composer.rememberedValue();
                        if (actionChanged || value == Composer.Companion.getEmpty()) {
                            value = new CallbackAdapter(
                                    17, this.action);
                            composer.updateRememberedValue(value);
                        }

                        // DropdownItemRenderer is the row's only child and receives the adapter,
                        // whereas case 6 passes action to it directly.
                        DropdownItemRenderer.render((kotlin.jvm.functions.Function0) value, composer, 0);
                        composer.endNode();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 6:
                composer = (Composer) p0;
                p1 = RecomposeScopeImplKt.updateChangedFlags(1);
                DropdownItemRenderer.render(action, composer, (int) p1);
                break;

            default:
                composer = (Composer) p0;
                changed = (int) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reached by any case number from 7 up or below 0: a full-width
                    // LoadingIndicator taking action, SecondaryStyle and LoadingDefaults.DEFAULT.
                    final Modifier fillSize2 = SizeKt.fillMaxWidth(
                            Modifier.Companion, 1.0f);

                    LoadingIndicatorKt.LoadingIndicator(
                            action,
                            fillSize2,
                            SecondaryStyle.Instance,
                            null, false, false,
                            LoadingDefaults.DEFAULT,
                            composer, 1573296, 56
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Case 0 uses this to build the icon-button instance; it sets the same two fields as the
     * three-argument constructor.
     */
    public ToolbarContent(final int caseId, final kotlin.jvm.functions.Function0 action) {
        super();

        this.caseId = caseId;
        this.action = action;
    }
}
