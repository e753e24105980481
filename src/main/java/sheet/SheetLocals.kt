package sheet

import androidx.compose.runtime.staticCompositionLocalOf
import image.ImageLoader

/** What a sheet provides to the composables inside it. */
object SheetLocals {
    /** The loader of remote pictures (bank logos); the sheet's host provides it. */
    @JvmField
    val LocalImageLoader = staticCompositionLocalOf<ImageLoader> { error("No ImageLoader provided") }
}
