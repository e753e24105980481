package app.billing;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import action.ActionCallback;
import theme.LocalSpacing;

public abstract class IconBadge {
    /**
     * Draws a 24 dp badge clipped to a rounded shape and filled with the theme colour from f(). It
     * holds a 12 dp icon.
     */
    public static final void drawIconBadge(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(949852527);
        // p receives bit 0 of changed and whether the low two bits differ from 2. When it returns
        // false the body is skipped and E is called instead.
        if (composerImpl.p(changed & 1, (changed & 3) != 2)) {
            // Chooses one of two fixed tints depending on whether the badge fill isLight, so the
            // icon contrasts with whichever fill is in use.
            long tint = LocalSpacing.isLight(MaterialTheme.a(composerImpl).f()) ? Color.b : Color.f;
            // The clip comes before size and background. The rectangular background is therefore
            // painted inside the rounded clip.
            Modifier backgroundModifier = BackgroundKt.b(SizeKt.l(ClipKt.a(modifier, RoundedCornerShapeKt.a), 24), MaterialTheme.a(composerImpl).f(), RectangleShapeKt.a);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap map = composerImpl.P();
            Modifier modifier2 = ComposedModifierKt.d(composerImpl, backgroundModifier);
            ComposeUiNode.W8.getClass();
            ActionCallback factory = ComposeUiNode.Companion.b;
            composerImpl.C();
            if (composerImpl.S) {
                // Only this branch passes the node factory. The other branch goes through o.
                composerImpl.z(factory);
            } else {
                composerImpl.o();
            }
            Updater.c(composerImpl, policy, ComposeUiNode.Companion.f);
            Updater.c(composerImpl, map, ComposeUiNode.Companion.e);
            Updater.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composerImpl, ComposeUiNode.Companion.h);
            Updater.c(composerImpl, modifier2, ComposeUiNode.Companion.d);
            int drawableRes = 2131231768;
            // The icon is 12 dp inside the 24 dp badge. A null second argument is passed.
            IconKt.a(PainterResources_androidKt.a(drawableRes, composerImpl, 0), null, SizeKt.l(Modifier.Companion.c, 12), tint, composerImpl, 440, 0);
            composerImpl.U(true);
        } else {
            composerImpl.E();
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            // W may return null, in which case nothing is stored. Otherwise d gets a
            // ModifierComposable that captures the same modifier and flags.
            scope.d = new ModifierComposable(modifier, changed, 1);
        }
    }
}
