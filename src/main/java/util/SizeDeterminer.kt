package util

import android.view.View

/** Works out the size an image target's view offers and tells the callbacks waiting on it, once. */
class SizeDeterminer(val view: View) {
    val callbacks = ArrayList<SizeReadyCallback>()

    fun targetWidth(): Int = view.width - view.paddingLeft - view.paddingRight

    fun targetHeight(): Int = view.height - view.paddingTop - view.paddingBottom

    fun clearCallbacks() = callbacks.clear()

    fun interface SizeReadyCallback {
        fun onSizeReady(width: Int, height: Int)
    }
}
