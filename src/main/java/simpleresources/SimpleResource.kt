package simpleresources

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource

/** A decoded value handed to Glide as it is; kind 1 holds a bitmap and counts its bytes. */
open class SimpleResource(@JvmField val value: Any, @JvmField val kind: Int = 0) : Resource<Any> {
    override fun getResourceClass(): Class<Any> = value.javaClass
    override fun get(): Any = value
    override fun getSize(): Int = if (kind == 1) (value as Bitmap).allocationByteCount else 1
    override fun recycle() {}
}
