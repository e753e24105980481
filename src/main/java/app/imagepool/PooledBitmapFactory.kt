/*
 * Makes bitmaps by taking a pooled one sized for the request, reshaping it with reconfigure and
 * wrapping it in a CloseableReference whose release returns it to the pool.
 */
package app.imagepool

import android.graphics.Bitmap
import app.bitmappool.BitmapPool
import app.imagepool.ReferenceFactory as ImageCache
import com.facebook.common.references.CloseableReference
import com.facebook.common.references.CloseableReference.LeakHandler
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imageutils.BitmapUtil

class PooledBitmapFactory(private val pool: BitmapPool, private val closeableReferenceFactory: ImageCache) : PlatformBitmapFactory() {
    override fun createBitmapInternal(w: Int, h: Int, config: Bitmap.Config): CloseableReference<Bitmap> {
        val poolBytes = BitmapUtil.getSizeInByteForBitmap(w, h, config)
        val img = pool.get(poolBytes) as Bitmap
        // The reused buffer must hold every pixel, e.g. 100×50 in ARGB_8888 needs 100*50*4 = 20000
        // bytes.
        check(img.allocationByteCount >= w * h * BitmapUtil.getPixelSizeForBitmapConfig(config))
        img.reconfigure(w, h, config)
        return CloseableReference.of(img, pool, closeableReferenceFactory.dispatcher as LeakHandler)
    }
}
