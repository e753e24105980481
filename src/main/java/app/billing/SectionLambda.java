/*
 * Lays out a bottom section that can hold caller content and an action button, or replays that
 * section. Mode 1 emits a Box anchored at the bottom centre and padded by the navigation-bar
 * insets; when content is present it places it in a padded Column followed by a spacer as tall as
 * the navigation-bar bottom inset, and when showButton is set it adds an ActionButton to the same
 * Box. Mode 0 holds a Function1 instead and replays ButtonSection with the same two booleans. The
 * content field is typed as kotlin.Function so it can carry either shape, and each case casts it
 * to what its constructor stored.
 */
package app.billing;

import accounts.ui.ActionButtonKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import composevalues.ButtonValueCalls;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    // 0: restarts the button section, otherwise renders the inset box with content and button
    public final int mode;
    /**
     * A Function2 in mode 1 and a Function1 in mode 0, and a null in mode 1 leaves out the padded
     * column entirely.
     */
    public final kotlin.Function content;
    public final boolean showButton;
    public final boolean enabled;

    /**
     * Builds the mode 1 renderer.
     */
    public SectionLambda(Function2 content, boolean showButton, boolean enabled) {
        mode = 1;
        this.content = content;
        this.showButton = showButton;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    Function1 content = (Function1) this.content;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Replays with only the force bit set, since this lambda keeps no changed
                    // flags of its own.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SectionComposablesKt.ButtonSection(this.showButton, enabled, content, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Function2 content = (Function2) this.content;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // Skipping is allowed only when the low two bits of the incoming flags equal 2
                    // and bit 0 is clear.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
                        Modifier.Companion companion = Modifier.Companion;
                        // Insets padding on the Box itself keeps everything inside it clear of the
                        // navigation bar.
                        Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(companion, insets);
                        // Bottom-centre alignment places the column and the button against the
                        // bottom edge, and the Box draws them in order, so the button is drawn
                        // over the column where they overlap.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // Fetched once and reused for the nested Column node, along with the
                        // setter functions below.
                        Function0 constructorFn = ComposeUiNode.Companion.getConstructor();
                        // invalidApplier throws, so no node is created without an applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        composer.apply(policy, setPolicy);
                        Function2 setMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        composer.apply(map, setMap);
                        Integer hashCodeBoxed = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        composer.apply(hashCodeBoxed, setHash);
                        Function1 setBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> (kotlin.Unit) setBlock.invoke(node));
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        composer.apply(composedModifier, setModifier);
                        // Separate group keys for the with-content and without-content branches
                        // let the Composer switch between them without mixing their slots.
                        if (content == null) {
                            composer.startReplaceGroup(-258140314);
                        } else {
                            composer.startReplaceGroup(-258140313);
                            float padding = 24;
                            // Puts 24 in three of the four padding slots and 16 in the second.
                            Modifier paddingModifier = ButtonValueCalls.padding(companion, padding, 16, padding, padding);
                            // Column with top arrangement and start alignment, emitted by hand
                            // with the same node steps as the Box and the cached constructor and
                            // setters.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructorFn);
                            } else {
                                composer.useNode();
                            }
                            composer.apply(columnPolicy, setPolicy);
                            composer.apply(columnMap, setMap);
                            composer.apply(columnHash, setHash);
                            composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> (kotlin.Unit) setBlock.invoke(node));
                            composer.apply(columnModifier, setModifier);
                            // Caller content runs inside the Column with changed flags 0, ahead of
                            // the spacer.
                            content.invoke(composer, 0);
                            // A spacer as tall as the navigation-bar bottom inset closes the
                            // column's content.
                            SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(companion, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)), composer, 0);
                            // Closes the Column node, and the Box node is closed by the later
                            // endNode.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // The action button is placed only when showButton is true, with a bottom
                        // padding of 24 and the stored enabled flag.
                        if (this.showButton) {
                            composer.startReplaceGroup(-257594744);
                            Modifier paddingModifier = ButtonValueCalls.padding(companion, 0.0F, 0.0F, 0.0F, 24);
                            ActionButtonKt.ActionButton(enabled, paddingModifier, composer, 48, 0);
                        } else {
                            composer.startReplaceGroup(-265972277);
                        }
                        composer.endReplaceGroup();
                        // Closes the Box node, and both showButton branches reach it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor, which replays ButtonSection whatever int is passed as mode.
     */
    public SectionLambda(boolean showButton, boolean enabled, Function1 content, int mode) {
        this.mode = 0;
        this.showButton = showButton;
        this.enabled = enabled;
        this.content = content;
    }
}
