/*
 * Restart lambda for ShapedSurfaces.shapedSurface. It keeps the caption, modifier, shape,
 * elevation, three colours, content lambda and flags of the original call, and replays them with
 * the Composer passed to invoke.
 */
package app.shoppay.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ShapedSurfaceContent implements Function2 {
    public final AccountCaption config;
    public final Modifier modifier;
    public final Shape shape;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ComposableLambdaImpl content;
    /**
     * This is the caller's changed-flags word. The second argument of invoke is ignored in its
     * favour.
     */
    public final int flags;

    public ShapedSurfaceContent(AccountCaption accountCaption, Modifier modifier, Shape shape,
                                float elevation, long containerColor, long contentColor, long borderColor,
                                ComposableLambdaImpl headerContent, int flags) {
        this.config = accountCaption;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.content = headerContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the restarted surface is forced to run rather than skip. The content
        // lambda is then passed as a Function2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ShapedSurfaces.shapedSurface
            (config, modifier, shape, elevation, containerColor, contentColor, borderColor, (Function2) content, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
