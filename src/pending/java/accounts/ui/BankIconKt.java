package accounts.ui;

import app.billing.ModifierComposable;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

import bacs.mandate.ComposableWrapper;

import sheet.SheetLocals;

import image.AsyncImageKt;
import image.ImageLoader;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class BankIconKt {
    public static final void BankIconPlaceholder(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1265667876);
        // Bits 1-2 record the modifier: 4 if it changed, 2 if it is the same. Bit 0 comes from the
        // caller.
        int dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        // The body is skipped when the modifier is unchanged.
        if (!composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.E();
        } else {
            // The shift moves the modifier's bits into the third parameter's position. Example:
            // dirty = 4 gives 4 << 6 = 256, and 256 & 896 = 256.
            ImageKt.a(PainterResources_androidKt.a(2131231609, composerImpl, 0), "Bank icon placeholder", modifier, null, ContentScale.Companion.a, 0.0f, null, composerImpl, 24632 | (dirty << 6) & 896, 104);
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ModifierComposable(modifier, changed, 6);
        }
    }

    // Shows the remote logo, a plain background when there is no URL, or the placeholder icon.
    public static final void BankLogo(int changed, int defaults, Composer composer, Modifier modifier, String imageUrl, boolean showBackground) {
        ComposerImpl composerImpl = composer.h(-1092343159);
        // imageUrl takes bits 1-3: 4 if it changed, 2 if it is the same.
        int dirty = changed | (composerImpl.L(imageUrl) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // The modifier takes bits 4-6: 32 if changed, 16 if the same, 48 when defaulted.
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.L(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            // showBackground takes bits 7-9: 256 if changed, 128 if the same, 384 when defaulted.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.b(showBackground) ? 256 : 128;
        }
        // 147 masks bit 0 plus the "same" bits of the three parameters. 2 | 16 | 128 = 146 means
        // all are unchanged and the call may be skipped.
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                // Defaults are filled in only when the body runs. The defaults flags go to the
                // restart lambda, so a replay resolves them again.
                currentModifier = Modifier.Companion.c;
            }
            if (backgroundDefault != 0) {
                showBackground = false;
            }
            // In inspection mode no remote image is loaded, so the placeholder is shown instead.
            boolean inInspectionMode = ((Boolean) composerImpl.k(InspectionModeKt.a)).booleanValue();
            Modifier logoModifier = ShadowKt.b(SizeKt.l(currentModifier, 56), 1, RoundedCornerShapeKt.b(12), true, 24);
            // Order matters: no URL with a background gives a plain box, and a URL outside
            // inspection gives the remote logo. Anything else, including no URL without a
            // background, gives the placeholder.
            if (imageUrl == null && showBackground) {
                composerImpl.M(972516926);
                BoxKt.a(BackgroundKt.b(logoModifier, ((AppColors) composerImpl.k(AppLocals.LocalAppColors)).background, RectangleShapeKt.a), composerImpl, 0);
                composerImpl.U(false);
            } else if (!inInspectionMode && imageUrl != null) {
                composerImpl.M(972758664);
                // The mask 14 passes imageUrl's change bits on unchanged as the first parameter's.
                AsyncImageKt.AsyncImage(imageUrl, (ImageLoader) composerImpl.k(SheetLocals.LocalImageLoader), null, logoModifier, ContentScale.Companion.a, null, null, null, false, ComposableLambdaKt.b(-208683345, new BankLogoSlot(logoModifier, 0), composerImpl), ComposableLambdaKt.b(1510239003, new BankLogoSlot(logoModifier, 1), composerImpl), composerImpl, (dirty & 14) | 805331328, 6, 480);
                composerImpl.U(false);
            } else {
                composerImpl.M(972656829);
                BankIconPlaceholder(logoModifier, composerImpl, 0);
                composerImpl.U(false);
            }
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            // The caller's original flags are captured, not the computed dirty value.
            scope.d = new ComposableWrapper(imageUrl, currentModifier, showBackground, changed, defaults, 1);
        }
    }
}
