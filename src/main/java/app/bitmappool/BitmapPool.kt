package app.bitmappool

import android.graphics.Bitmap
import com.facebook.common.references.ResourceReleaser

/**
 * Fresco's bitmap pool: released bitmaps wait for reuse, and a request by byte size takes the first
 * free one that holds that many bytes, or a new ARGB_8888 bitmap of that size.
 */
class BitmapPool : ResourceReleaser<Bitmap> {
    private val free = ArrayList<Bitmap>()

    @Synchronized
    fun get(sizeInBytes: Int): Any {
        val index = free.indexOfFirst { it.allocationByteCount >= sizeInBytes }
        if (index >= 0) return free.removeAt(index)
        return Bitmap.createBitmap(1, Math.ceil(sizeInBytes / 4.0).toInt(), Bitmap.Config.ARGB_8888)
    }

    @Synchronized
    override fun release(value: Bitmap) {
        free.add(value)
    }
}
