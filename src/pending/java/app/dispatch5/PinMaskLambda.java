package app.dispatch5;

import app.billing.IconDisplay;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import theme.ThemeColors;
import theme.LocalSpacing;
import callbacks.ActionCallback;
import common.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// PinMask composable lambda: row with icon, masked text and action button, plus its restart lambda.
public final class PinMaskLambda implements Function2 {

    /**
     * Case 0 composes the row itself, and iconRes is the drawable resource id given to the
     * painter.
     */
    public PinMaskLambda(ActionCallback onClick, boolean enabled, int iconRes, String maskedPrefix, String suffix, IconInfo iconInfo) {
        this.caseIndex = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.maskedPrefix = maskedPrefix;
        this.suffix = suffix;
        this.iconInfo = iconInfo;
    }

    /**
     * Case 1, run by the default branch. It forwards to OtpField.PinMask, passing iconRes as the
     * final int with bit 0 set.
     */
    public PinMaskLambda(String maskedPrefix, boolean enabled, String suffix, IconInfo iconInfo, ActionCallback onClick, int iconRes) {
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
                // When p(...) returns false, E() runs and no row is emitted.
                if (composer.p(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.c;
                    Modifier rowModifier = PaddingKt.j(PaddingKt.h(SizeKt.g(SizeKt.d(companion, 1.0F), 56, 0.0F, 2), 0.0F, 12, 1), 16, 0.0F, 0.0F, 0.0F, 14);
                    rowModifier = PaddingKt.j(rowModifier, 0.0F, 0.0F, 8, 0.0F, 11);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54);
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.W8.getClass();
                    ActionCallback nodeFactory = ComposeUiNode.Companion.b;
                    // If j() returns null, ComposablesKt.a() runs and throw null then raises
                    // NullPointerException, so no node is created.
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

                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(keyHash), setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materializedRow, setModifier);
                    Arrangement.SpacedAligned innerArrangement = Arrangement.g(8);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Modifier innerModifier = rowScope.a(companion, 1.0F, true);
                    RowMeasurePolicy innerPolicy = RowKt.a(innerArrangement, Alignment.Companion.k, composer, 54);
                    int innerKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap innerLocalMap = composer.n();
                    innerModifier = ComposedModifierKt.d(composer, innerModifier);
                    // Same check as for the outer row, repeated because the inner row creates its
                    // own node.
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

                    Updater.c(composer, innerPolicy, setPolicy);
                    Updater.c(composer, innerLocalMap, setLocals);
                    Updater.a(composer, Integer.valueOf(innerKeyHash), setKeyHash);
                    Updater.b(composer, nodeUpdate);
                    Updater.c(composer, innerModifier, setModifier);
                    Painter icon = PainterResources_androidKt.a(this.iconRes, composer, 0);
                    ImageKt.a(icon, null, SizeKt.l(companion, 24), null, null, 0.0F, null, composer, 440, 120);
                    // The text is maskedPrefix, then a space, four bullet characters and a space,
                    // then suffix, in that order.
                    String maskedText = androidx.compose.material.ripple.a_2.m(this.maskedPrefix, " \u2022\u2022\u2022\u2022 ", this.suffix);
                    long textColor = ((ThemeColors) composer.k(LocalSpacing.current)).textColor;
                    // Only the text is dimmed: 0.5F when disabled, 1.0F when enabled. The icon
                    // above gets no alpha.
                    Modifier textModifier = AlphaKt.a(companion, this.enabled ? 1.0F : 0.5F);
                    TextKt.b(maskedText, rowScope.a(textModifier, 1.0F, false), textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 48, 129016);
                    // A null iconInfo emits no IconDisplay; otherwise its label and description
                    // are passed on.
                    if (this.iconInfo == null) {
                        composer.M(74896317);
                        composer.G();
                    } else {
                        composer.M(74896318);
                        IconDisplay.IconDisplay(this.iconInfo.label, null, this.iconInfo.description, false, composer, 0, 10);
                        composer.G();
                    }

                    composer.r();
                    Modifier buttonModifier = SizeKt.l(companion, 24);
                    ActionCallback clickCallback = this.onClick;
                    // The adapter wraps onClick and is rebuilt only when onClick changes or the
                    // stored object is the empty marker.
                    boolean clickChanged = composer.L(clickCallback);
                    Object clickListener = composer.w();
                    if (clickChanged || clickListener == Composer.Companion.a) {
                        clickListener = new CallbackAdapter(1, clickCallback);
                        composer.q(clickListener);
                    }

                    // enabled reaches the button as well as the text alpha, so both follow the
                    // same flag.
                    IconButtonKt.a((ActionCallback) clickListener, buttonModifier, this.enabled, PinMaskIcons.content, composer, 24624, 8);
                    composer.r();
                } else {
                    composer.E();
                }
                return UnitValue.INSTANCE;
            default:
                // iconRes is passed with bit 0 set, e.g. 6 becomes 7.
                OtpField.PinMask(this.maskedPrefix, this.enabled, this.suffix, this.iconInfo, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.a(this.iconRes | 1));
                return UnitValue.INSTANCE;
        }

    }

   /**
    * In case 1, iconRes holds the int given to that constructor and is forwarded, not used as a
    * drawable id.
    */
   public final boolean enabled;
   public final String maskedPrefix;
   public final int caseIndex;
   public final ActionCallback onClick;
   public final String suffix;
   public final IconInfo iconInfo;
   public final int iconRes;
}
