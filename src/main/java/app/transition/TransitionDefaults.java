/*
 * Holds one Compose ContentTransform, built once when the class loads and then reused, that
 * cross-fades between contents and animates changes in size.
 */
package app.transition;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import app.ui.compose3.DispatchingFunction;

/**
 * Both fades run from and to alpha 0 with no start delay and FastOutSlowIn easing; target z-index
 * 0 keeps the default drawing order, and the SizeTransform clips, with its size spec coming from a
 * DispatchingFunction.
 */
public abstract class TransitionDefaults {

    // Shared content transform built from 300 ms enter and exit animation specs.
    static public final ContentTransform contentTransform =
            new ContentTransform(
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f),
                    0f, AnimatedContentKt.SizeTransform(true, (kotlin.jvm.functions.Function2) new DispatchingFunction(20)));
}
