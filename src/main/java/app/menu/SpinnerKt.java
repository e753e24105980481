/*
 * Draws an endlessly rotating progress indicator on a Canvas. An infinite transition animates an
 * angle, and a remembered SpinnerDraw paints with the stroke width, track color, main color and
 * that rotation state. An omitted color is taken from AppTheme's LocalAppColors (primary or
 * progressTrack), and an omitted stroke width becomes 6. The draw block is rebuilt only when one
 * of its inputs differs.
 */
package app.menu;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import composevalues.MenuValueCalls;
import app.theme.AppTheme;

import kotlin.jvm.functions.Function1;

public abstract class SpinnerKt {
    public static final void Spinner(Modifier modifier, long color, long trackColor, float strokeWidth, Composer composer, int bitfield, int defaults) {
        Composer composerImpl = composer.startRestartGroup(459278094);
        // Each parameter has three change bits: modifier in 14, color in 112, track color in 896,
        // stroke width in 7168. Values 4, 32, 256 and 2048 mean changed; 2, 16, 128 and 1024 mean
        // unchanged. A color whose defaults bit is set is recorded as unchanged without asking the
        // composer.
        int dirty = ((bitfield & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | bitfield : bitfield)
                | ((defaults & 2) == 0 && composerImpl.changed(color) ? 32 : 16)
                | ((defaults & 4) == 0 && composerImpl.changed(trackColor) ? 256 : 128);
        int strokeWidthDefault = defaults & 8;
        if (strokeWidthDefault != 0) {
            dirty |= 3072;
        } else if ((bitfield & 3072) == 0) {
            dirty |= composerImpl.changed(strokeWidth) ? 2048 : 1024;
        }

        // 1171 keeps bit 0 and the unchanged bit of each parameter. A result of 1170 means all
        // four were reported unchanged with no forced run, and that is the only case in which the
        // composer may skip.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are computed on a first run or when the composer has invalidated them.
            // Clearing a color's bits (-113 clears 112, -897 clears 896) makes the check below ask
            // the composer about the theme value.
            if ((bitfield & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    color = ((AppColors) composerImpl.consume(AppTheme.LocalAppColors)).primary;
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    trackColor = ((AppColors) composerImpl.consume(AppTheme.LocalAppColors)).progressTrack;
                    dirty &= -897;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 6;
                }
            } else {
                composerImpl.skipToGroupEnd();
                // Even when the defaults were resolved earlier, the bits of any defaulted color
                // are cleared, so the remember check compares that color through the composer.
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composerImpl.endDefaults();
            // Endless 0..360 rotation, restarting every 1200 ms
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 0, 1);
            TweenSpec spec = AnimationSpecKt.tween(1200, 0, null);
            RepeatMode repeatMode = RepeatMode.Restart;
            InfiniteTransition.TransitionAnimationState rotation = (InfiniteTransition.TransitionAnimationState) InfiniteTransitionKt.animateFloat(transition, 0.0f, 360.0f,
                    MenuValueCalls.infiniteRepeatable(spec, repeatMode), null, composerImpl, 4536, 8);
            // The draw block is stale if the stroke width changed (2048), the rotation state
            // changed, or a color is marked changed or has unknown bits that the composer reports
            // as different. Example: track bits 0 give 0 ^ 384 = 384 > 256, so composer.changed
            // decides; bits 128 give 256, which is not above 256, so the composer is not asked.
            boolean invalid = (dirty & 7168) == 2048
                    | (((dirty & 896) ^ 384) > 256 && composerImpl.changed(trackColor) || (dirty & 384) == 256)
                    | composerImpl.changed(rotation)
                    | (((dirty & 112) ^ 48) > 32 && composerImpl.changed(color) || (dirty & 48) == 32);
            Object onDraw = composerImpl.rememberedValue();
            if (invalid || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new androidx.compose.material.SpinnerDraw(strokeWidth, trackColor, color, rotation);
                composerImpl.updateRememberedValue(onDraw);
            }
            // Only the modifier's change bits (dirty & 14) are passed on to Canvas.
            CanvasKt.Canvas(modifier, (Function1) onDraw, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps the colors and stroke width as resolved in this pass,
            // along with the caller's original bitfield and defaults.
            scope.updateScope(new SpinnerLambda(strokeWidth, bitfield, defaults, color, trackColor, modifier));
        }
    }
}
