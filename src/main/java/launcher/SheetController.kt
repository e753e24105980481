package launcher

import assets.AssetSource
import errors.ErrorReporter
import integrity.ErrorListener
import kotlinx.coroutines.CoroutineScope
import parcel.ImageDownloader
import kotlin.coroutines.CoroutineContext

/** The sheet controller app.checkout.DependencyFactory kind 2 builds. */
class SheetController(
    @JvmField val reporter: ErrorReporter,
    @JvmField val listener: ErrorListener,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: CoroutineContext,
    @JvmField val downloader: ImageDownloader,
    @JvmField val action: () -> Unit,
    @JvmField val types: Set<*>,
    @JvmField val label: String,
    @JvmField val source: AssetSource,
)
