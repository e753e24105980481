package drawableresources

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.Resource

/** A drawable handed to Glide; its size is its pixel bytes (at least 1). */
class DrawableResource(@JvmField val drawable: Drawable, @JvmField val kind: Int) : Resource<Any> {
    override fun getResourceClass(): Class<Any> = drawable.javaClass
    override fun get(): Any = drawable
    override fun getSize(): Int = maxOf(1, drawable.intrinsicWidth * drawable.intrinsicHeight * 4)
    override fun recycle() {}
}
