@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

/**
 * Hands a transition animation its new target (and, while the transition seeks, its initial
 * value), as Compose's transition animation does on each composition; DelegatingLambda mode 3
 * restarts it.
 */
object TransitionUpdates {
    @JvmStatic
    fun update(
        transition: Transition<*>, animation: Transition<*>.TransitionAnimationState<*, *>, initial: Any?, target: Any?,
        spec: FiniteAnimationSpec<*>, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1519263183)
        val state = animation as Transition<Any?>.TransitionAnimationState<Any?, *>
        val animationSpec = spec as FiniteAnimationSpec<Any?>
        if (transition.isSeeking) state.updateInitialAndTargetValue(initial, target, animationSpec)
        else state.updateTargetValue(target, animationSpec)
        c.endRestartGroup()?.updateScope(DelegatingLambda(transition, animation, initial, target, spec, changed, 3) as (Composer, Int) -> Unit)
    }
}
