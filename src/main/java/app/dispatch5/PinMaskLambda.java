/*
 * Renders a masked entry row and wraps it as a Compose Function2. Both constructors store the same
 * six values and differ only in caseIndex. Case 0 emits the layout inline: an outer space-between
 * Row holds a weighted inner Row (icon, masked text, optional IconDisplay) followed by an
 * IconButton bound to onClick. The default case re-enters OtpField.PinMask with the stored values,
 * and iconRes then serves as changed flags. Nodes are opened with startReusableNode and closed
 * with endNode in strict nesting order.
 */
package app.dispatch5;

import app.billing.IconDisplay;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import composevalues.ButtonValueCalls;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import composevalues.CvcValueCalls;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import composevalues.ValueCalls;
import composevalues.RowValueCalls;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import theme.ThemeColors;
import theme.LocalSpacing;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// PinMask composable lambda: row with icon, masked text and action button, plus its restart lambda.
public final class PinMaskLambda implements Function2 {

    /**
     * Case 0 builds the row body inline, using iconRes as a drawable resource.
     */
    public PinMaskLambda(Function0 onClick, boolean enabled, int iconRes, String maskedPrefix, String suffix, IconInfo iconInfo) {
        this.caseIndex = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.maskedPrefix = maskedPrefix;
        this.suffix = suffix;
        this.iconInfo = iconInfo;
    }

    /**
     * Case 1 reaches the default branch, where iconRes holds the caller's changed flags rather
     * than a drawable.
     */
    public PinMaskLambda(String maskedPrefix, boolean enabled, String suffix, IconInfo iconInfo, Function0 onClick, int iconRes) {
        this.caseIndex = 1;
        this.maskedPrefix = maskedPrefix;
        this.enabled = enabled;
        this.suffix = suffix;
        this.iconInfo = iconInfo;
        this.onClick = onClick;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((((Number) changedArg).intValue() & 3) != 2, ((Number) changedArg).intValue() & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer row starts from full width, then height and padding helpers shape
                    // it; the next call adds one more padding step.
                    Modifier rowModifier = ButtonValueCalls.padding(CvcValueCalls.padding(RowValueCalls.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 56, 0.0F, 2), 0.0F, 12, 1), 16, 0.0F, 0.0F, 0.0F);
                    rowModifier = ButtonValueCalls.padding(rowModifier, 0.0F, 0.0F, 8, 0.0F);
                    // SpaceBetween pushes the inner row to the start and the icon button to the
                    // far end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node starts, then pushed into it by the apply calls below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A missing applier means there is no UI node tree to emit into;
                    // invalidApplier throws, so the throw null is never reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only the applied properties are updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    CvcValueCalls.initNode(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materializedRow, setModifier);
                    // The inner row spaces its children 8 apart and takes weight 1 with fill, so
                    // it takes the width left after the button.
                    Arrangement.HorizontalOrVertical innerArrangement = CvcValueCalls.spacedBy(8);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // rowScope applies weight outside a Row lambda, which is valid here because
                    // this modifier sits directly inside the outer row.
                    Modifier innerModifier = rowScope.weight(companion, 1.0F, true);
                    MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(innerArrangement, Alignment.Companion.getCenterVertically(), composer, 54);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    innerModifier = ComposedModifierKt.materializeModifier(composer, innerModifier);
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

                    composer.apply(innerPolicy, setPolicy);
                    composer.apply(innerLocalMap, setLocals);
                    composer.apply(Integer.valueOf(innerKeyHash), setKeyHash);
                    CvcValueCalls.initNode(composer, nodeUpdate);
                    composer.apply(innerModifier, setModifier);
                    Painter icon = PainterResources_androidKt.painterResource(this.iconRes, composer, 0);
                    ImageKt.Image(icon, null, ValueCalls.size(companion, 24), null, null, 0.0F, null, composer, 440, 120);
                    String maskedText = androidx.compose.material.ripple.StringJoins.m(this.maskedPrefix, " \u2022\u2022\u2022\u2022 ", this.suffix);
                    long textColor = ((ThemeColors) composer.consume(LocalSpacing.compositionLocal)).textColor;
                    // The disabled state is shown by halving the text's alpha, while its color
                    // stays the theme text color.
                    Modifier textModifier = AlphaKt.alpha(companion, this.enabled ? 1.0F : 0.5F);
                    // Weight 1 without fill lets the text share the inner row's leftover space
                    // without forcing it to stretch.
                    CvcValueCalls.Text(maskedText, rowScope.weight(textModifier, 1.0F, false), textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 48, 129016);
                    // Separate replace-group keys for the null and non-null branches keep the slot
                    // table aligned when iconInfo appears or disappears.
                    if (this.iconInfo == null) {
                        composer.startReplaceGroup(74896317);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(74896318);
                        IconDisplay.IconDisplay(this.iconInfo.label, null, this.iconInfo.description, false, composer, 0, 10);
                        composer.endReplaceGroup();
                    }

                    // Closes the inner row; the icon button below becomes its sibling inside the
                    // outer row, which the second endNode closes.
                    composer.endNode();
                    Modifier buttonModifier = ValueCalls.size(companion, 24);
                    Function0 clickCallback = this.onClick;
                    // The adapter around onClick is recreated only when onClick changes, so
                    // IconButton gets a stable lambda between recompositions.
                    boolean clickChanged = composer.changed(clickCallback);
                    Object clickListener = composer.rememberedValue();
                    if (clickChanged || clickListener == Composer.Companion.getEmpty()) {
                        clickListener = new CallbackAdapter(1, clickCallback);
                        composer.updateRememberedValue(clickListener);
                    }

                    // enabled also disables the button, matching the faded text.
                    IconButtonKt.IconButton((Function0) clickListener, buttonModifier, this.enabled, null, PinMaskIcons.content, composer, 24624, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Restart path that re-enters PinMask with the stored values, using iconRes | 1 as
                // the forced changed flags.
                OtpField.PinMask(this.maskedPrefix, this.enabled, this.suffix, this.iconInfo, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1));
                return kotlin.Unit.INSTANCE;
        }

    }

   public final boolean enabled;
   public final String maskedPrefix;
   public final int caseIndex;
   public final Function0 onClick;
   public final String suffix;
   public final IconInfo iconInfo;
   public final int iconRes;
}
