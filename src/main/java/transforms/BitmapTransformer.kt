package transforms

import android.graphics.Bitmap

/** One step of the image manipulator. */
fun interface BitmapTransformer {
    fun transform(bitmap: Bitmap): Bitmap
}

/** The image manipulator's flip step. */
fun interface BitmapTransform {
    fun flipBitmap(bitmap: Bitmap): Bitmap
}
