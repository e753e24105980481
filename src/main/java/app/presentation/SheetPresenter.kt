package app.presentation

import android.animation.Animator
import app.bridge2.CancellationHandler

/**
 * Presents a form sheet's dialog (react-native-screens): the running enter or exit animator and the
 * sheet's state; each state change is told to the listener.
 */
class SheetPresenter(@JvmField val dialog: Any) {
    @JvmField var currentAnimator: Animator? = null
    @JvmField var state: CancellationHandler = CancellationHandler.INITIAL
    @JvmField var onStateChanged: ((CancellationHandler) -> Unit)? = null

    fun notifyStateChanged() {
        onStateChanged?.invoke(state)
    }
}
