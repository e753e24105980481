package bitmaps

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Glide's pooled bitmap resource, null for a null bitmap. */
object BitmapResources {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun obtain(pool: BitmapPool, bitmap: Bitmap?): Resource<Any>? = BitmapResource.obtain(bitmap, pool) as Resource<Any>?
}
