package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes encoded image bytes (PNG, JPEG, WebP...) into a Bitmap. */
object ListMapper {
    @JvmStatic
    fun decodeBitmap(bytes: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("The bytes hold no image that can be decoded")
}
