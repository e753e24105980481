/*
 * Loads the bitmap at a range's item, read as a string path, and pairs the item with that bitmap
 * or null.
 */
package app.text.inline

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import images.ImageLoader
import images.ImageLoaderImpl

class RangeLoader<T>(
    val range: AnnotatedString.Range<T>,
    val loader: ImageLoader,
) {
    suspend fun load(): Pair<T, Bitmap?> {
        val path = range.item as String

        return range.item to (loader as ImageLoaderImpl).load(path).getOrNull()
    }
}
