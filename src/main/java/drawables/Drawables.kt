package drawables

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Told when a drawable's callback is set. */
fun interface DrawableCallbackListener {
    fun onCallbackSet(drawable: Drawable, callback: Drawable.Callback?)
}

/** A drawable wrapper that tells a listener when its callback is set. */
class CallbackDrawable(drawable: Drawable?) : DrawableWrapper(drawable) {
    private var listener: DrawableCallbackListener? = null

    fun setCallbackListener(listener: DrawableCallbackListener) {
        this.listener = listener
        listener.onCallbackSet(this, callback)
    }
}
