package app.billing;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import composevalues.ValueCalls;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import theme.LocalSpacing;

public abstract class IconBadge {
    /**
     * Draws a 24 dp badge clipped to a rounded shape and filled with the theme's surface colour. It
     * holds a 12 dp icon.
     */
    public static final void drawIconBadge(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(949852527);
        // shouldExecute receives whether the low two bits differ from 2 and bit 0 of changed. When it returns
        // false the body is skipped and skipToGroupEnd is called instead.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Chooses one of two fixed tints depending on whether the badge fill isLight, so the
            // icon contrasts with whichever fill is in use.
            long tint = LocalSpacing.isLight(ValueCalls.surface(MaterialTheme.INSTANCE.getColors(composerImpl, 6))) ? ValueCalls.BLACK : ValueCalls.WHITE;
            // The clip comes before size and background. The rectangular background is therefore
            // painted inside the rounded clip.
            Modifier backgroundModifier = ValueCalls.background(ValueCalls.size(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), 24), ValueCalls.surface(MaterialTheme.INSTANCE.getColors(composerImpl, 6)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // Only this branch passes the node factory. The other branch goes through useNode.
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composerImpl.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
            composerImpl.apply(modifier2, ComposeUiNode.Companion.getSetModifier());
            int drawableRes = 2131231768;
            // The icon is 12 dp inside the 24 dp badge. A null second argument is passed.
            ValueCalls.Icon(PainterResources_androidKt.painterResource(drawableRes, composerImpl, 0), null, ValueCalls.size(Modifier.Companion, 12), tint, composerImpl, 440, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // endRestartGroup may return null, in which case nothing is stored. Otherwise updateScope gets a
            // ModifierComposable that captures the same modifier and flags.
            scope.updateScope(new ModifierComposable(modifier, changed, 1));
        }
    }
}
