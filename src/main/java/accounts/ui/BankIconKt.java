/*
 * Draws a bank logo in Compose from an optional image URL. BankLogo gives the modifier a 56 size,
 * a shadow of 1 and 12 rounded corners, then picks one of three branches: a box filled with the
 * app background colour, an image loaded by AsyncImage, or the drawable placeholder from
 * BankIconPlaceholder. Both functions follow the same restart-group pattern. They fold the
 * caller's changed flags and their own change checks into a dirty bitmask, skip the body when
 * shouldExecute allows it, and register a callback that reruns them with the same arguments.
 */
package accounts.ui;

import app.billing.ModifierComposable;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

import bacs.mandate.ComposableWrapper;

import sheet.SheetLocals;

import image.AsyncImageKt;
import image.ImageLoader;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import composevalues.ValueCalls;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function3;

public abstract class BankIconKt {
    public static final void BankIconPlaceholder(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1265667876);
        // Bits 4 (changed) and 2 (unchanged) record the modifier's state in the lowest parameter
        // slot; the body is skipped only when those bits read 2 and shouldExecute agrees.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting dirty left by 6 moves the modifier's change bits (e.g. 4 becomes 256) into
            // the third-parameter slot that Image reads, because the modifier is Image's third
            // argument.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231609, composerImpl, 0), "Bank icon placeholder", modifier, null, ContentScale.Companion.getCrop(), 0.0f, null, composerImpl, 24632 | (dirty << 6) & 896, 104);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition the callback calls this function again with the same modifier and
            // the caller's original flags.
            scope.updateScope(new ModifierComposable(modifier, changed, 6));
        }
    }

    // Shows the remote logo, a plain background when there is no URL, or the placeholder icon.
    public static final void BankLogo(int changed, int defaults, Composer composer, Modifier modifier, String imageUrl, boolean showBackground) {
        Composer composerImpl = composer.startRestartGroup(-1092343159);
        // The imageUrl change bit goes in the first slot: 4 if it changed, 2 if not.
        int dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2);
        // Bit 2 of defaults means the caller left modifier out, and bit 4 means showBackground was
        // left out; the real default values are only filled in inside the executing branch.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier never counts as changed, so 48 marks its slot as settled.
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(showBackground) ? 256 : 128;
        }
        // Mask 147 tests the unchanged marker of each slot plus the force bit. For example, with
        // url unchanged (2), modifier defaulted (48) and background defaulted (384), dirty & 147 =
        // 146 and the body may be skipped; a changed url gives 4 instead of 2, the result is 144,
        // and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (backgroundDefault != 0) {
                showBackground = false;
            }
            // In inspection mode the remote image is never requested, so a non-null URL falls
            // through to the placeholder branch.
            boolean inInspectionMode = ((Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
            Modifier logoModifier = ValueCalls.shadow(ValueCalls.size(currentModifier, 56), 1, ValueCalls.roundedCornerShape(12), true);
            // The plain background is used only when there is no URL and showBackground is true;
            // no URL with showBackground false also falls through to the placeholder.
            if (imageUrl == null && showBackground) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // old content instead of reusing its slots.
                composerImpl.startReplaceGroup(972516926);
                BoxKt.Box(ValueCalls.background(logoModifier, ((AppColors) composerImpl.consume(AppLocals.LocalAppColors)).getBackground(), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (!inInspectionMode && imageUrl != null) {
                composerImpl.startReplaceGroup(972758664);
                // Both slot lambdas are BankLogoSlot instances (variants 0 and 1) that share
                // logoModifier. dirty & 14 passes the imageUrl change bits through as AsyncImage's
                // first slot.
                AsyncImageKt.AsyncImage(imageUrl, (ImageLoader) composerImpl.consume(SheetLocals.LocalImageLoader), null, logoModifier, ContentScale.Companion.getCrop(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-208683345, true, new BankLogoSlot(logoModifier, 0), composerImpl, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1510239003, true, new BankLogoSlot(logoModifier, 1), composerImpl, 54), composerImpl, (dirty & 14) | 805331328, 6, 480);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(972656829);
                BankIconPlaceholder(logoModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback captures currentModifier and showBackground as they stand after
            // defaulting, along with the original changed and defaults masks.
            scope.updateScope(new ComposableWrapper(imageUrl, currentModifier, showBackground, changed, defaults, 1));
        }
    }
}
