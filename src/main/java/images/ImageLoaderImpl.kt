package images

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The ImageLoader text with inline pictures gets: loads a path through image.ImageLoader. */
class ImageLoaderImpl(context: Context) : ImageLoader {
    private val loader = image.ImageLoader(context)

    /** The bitmap at path, or the failure that kept it from loading. */
    suspend fun load(path: String): Result<Bitmap> = runCatching { loader.load(path).asAndroidBitmap() }
}
