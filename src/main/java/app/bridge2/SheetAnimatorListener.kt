/*
 * Ends a sheet's show or hide animation. Kind 0 moves PRESENTING to PRESENTED, and any other kind
 * dismisses the dialog and moves DISMISSING to DISMISSED, notifying listeners only when the state
 * actually changes.
 */
package app.bridge2

import app.presentation.SheetPresenter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class SheetAnimatorListener(
    @JvmField val sheet: SheetPresenter,
    @JvmField val animatorSet: AnimatorSet,
    @JvmField val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // Clears the animator only if it is still this set, so a newer animation started
                // in the meantime stays tracked.
                if (sheet.currentAnimator == animatorSet) {
                    sheet.currentAnimator = null
                }
                if (sheet.state == CancellationHandler.PRESENTING) {
                    sheet.state = CancellationHandler.PRESENTED
                    sheet.notifyStateChanged()
                }
            }
            else -> {
                if (sheet.currentAnimator == animatorSet) {
                    sheet.currentAnimator = null
                }
                (sheet.dialog as SheetDialog).dismiss()
                // The state is checked only after the dialog is dismissed, and a sheet that has
                // left DISMISSING keeps its current state.
                if (sheet.state == CancellationHandler.DISMISSING) {
                    sheet.state = CancellationHandler.DISMISSED
                    sheet.notifyStateChanged()
                }
            }
        }
    }
}
