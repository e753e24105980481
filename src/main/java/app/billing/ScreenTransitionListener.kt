/*
 * Listens to an Android view animation and acts on the view at its start and end. In the screen
 * role, the start callback calls the fragment's o with false and the end callback calls it with
 * true, then ends any pending parent view transition and clears the flags on the fragment's state
 * and the screen. Repeats are ignored.
 */
package app.billing

import android.view.View
import android.view.animation.Animation

// kind 0 shows the view while animating and hides it afterwards;
// any other kind finalizes the screen transition of the animated view.
class ScreenTransitionListener(
    private val view: View,
    private val kind: Int,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        when (kind) {
            0 -> view.visibility = View.VISIBLE
            else -> (view as rd.c_2).fragment.o(false)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        when (kind) {
            // INVISIBLE, so the view keeps its layout space while hidden.
            0 -> view.visibility = View.INVISIBLE
            else -> {
                val screen = view as rd.c_2
                // A finalization that the screen blocks is switched to pending here, before the
                // fragment is told the animation ended.
                if (screen.blockFrameworkTransitionFinalization) {
                    screen.blockFrameworkTransitionFinalization = false
                    screen.needsTransitionFinalization = true
                }
                val fragment: Pc.N_2 = screen.fragment
                fragment.o(true)
                val fragmentView = fragment.view
                val parent = fragmentView?.parent

                if (parent is Pc.J_2) {
                    val coordinatorLayout = fragment.s
                    if (!parent.p_2) {
                        parent.k()
                    }
                    if (coordinatorLayout.needsTransitionFinalization) {
                        if (coordinatorLayout.blockFrameworkTransitionFinalization) {
                            // Ending the transition while it is still blocked throws rather than
                            // being skipped silently.
                            throw IllegalStateException("[RNScreens] Attempt to finalize transition on view that blocks the action!")
                        }
                        parent.endViewTransition(coordinatorLayout)
                    }
                }

                // When the state's s flag is set, it is cleared before the state is passed to
                // Pc.s.a, so that call runs once for each time the flag is set.
                val state = fragment.p()
                if (state.s) {
                    state.s = false
                    Pc.s.a(state)
                }

                // Cleared last, after any parent view transition has been ended.
                screen.needsTransitionFinalization = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
