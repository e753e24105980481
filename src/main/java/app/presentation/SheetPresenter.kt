package app.presentation

import android.animation.Animator
import app.bridge2.CancellationHandler
import android.app.Dialog
import app.dismiss.DismissHandler

/**
 * Presents a form sheet's dialog (react-native-screens): the running enter or exit animator and the
 * sheet's state; each state change is told to the listener.
 */
class SheetPresenter(@JvmField val dialog: Any) {
    @JvmField var currentAnimator: Animator? = null
    @JvmField var state: CancellationHandler = CancellationHandler.INITIAL
    @JvmField var onStateChanged: ((CancellationHandler) -> Unit)? = null
    @JvmField var dismissHandler: Any? = null

    /** A sheet whose cancel and overlay clicks go through one handler: it dismisses the dialog, then calls [onDismiss]. */
    constructor(dialog: Any, bottomSheet: Any?, overlay: Any, onDismiss: () -> Any?) : this(dialog) {
        dismissHandler = DismissHandler({
            (dialog as Dialog).dismiss()
            onDismiss()
            Unit
        }, dialog, overlay)
    }

    fun notifyStateChanged() {
        onStateChanged?.invoke(state)
    }
}
