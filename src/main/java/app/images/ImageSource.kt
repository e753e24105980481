package app.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.annotation.DrawableRes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.content.ContextCompat

/** Loads drawables of a context, keeping the last maxEntries of them. */
class ImageSource(private val context: Context, maxEntries: Int) {
    private val cache = LruCache<Int, Drawable>(maxEntries)

    fun drawable(@DrawableRes id: Int): Drawable? =
        cache.get(id) ?: ContextCompat.getDrawable(context, id)?.also { cache.put(id, it) }
}

/** The image source of the screens' context. */
object ContextLocals {
    @JvmField
    val LocalImageSource: ProvidableCompositionLocal<ImageSource?> = staticCompositionLocalOf { null }
}
