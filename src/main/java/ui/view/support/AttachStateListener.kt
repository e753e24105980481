/*
 * Once the view attaches to a window, unregisters itself and requests a new insets pass. Every
 * type value does the same, and detach does nothing.
 */
package ui.view.support

import android.view.View

class AttachStateListener(val type: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (type) {
            0 -> {
                // It is removed first, so a later reattach does not trigger it again.
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }
            else -> {
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }
        }
    }
    override fun onViewDetachedFromWindow(view: View) {
        when (type) {
            0 -> {

            }
            else -> {

            }
        }
    }
}
