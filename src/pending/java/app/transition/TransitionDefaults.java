package app.transition;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;

import app.ui.compose3.DispatchingFunction;

/**
 * Holds one ContentTransform, built once when the class loads and then shared by every caller that
 * reads the field.
 */
public abstract class TransitionDefaults {

    // Shared content transform built from 300 ms enter and exit animation specs.
    static public final ContentTransform contentTransform =
            new ContentTransform(
                    EnterExitTransitionKt.c(AnimationSpecKt.c(300, 0, null, 6), 2),
                    EnterExitTransitionKt.d(AnimationSpecKt.c(300, 0, null, 6), 2),
                    AnimatedContentKt.c(new DispatchingFunction(20), 1), 4);
}
