/*
 * Loads one bitmap per annotated range in parallel on the given scope and keys each loaded bitmap
 * by its range's string item. It turns each bitmap into inline text content sized from its pixels
 * divided by the screen density. The finished map replaces the host flow's value in one
 * assignment, and onComplete runs only after that.
 */
package app.text.inline

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

class InlineContentBuilder(
    private val ranges: ArrayList<AnnotatedString.Range<String>>,
    private val host: MutableStateFlow<Map<String, InlineTextContent>>,
    private val onComplete: () -> Unit,
    private val imageLoader: ImageLoader,
    private val density: Density,
    private val verticalAlign: PlaceholderVerticalAlign,
) {
    suspend fun build(scope: CoroutineScope) {
        // Ranges whose bitmap comes back null are dropped, and for duplicate items toMap keeps the
        // later pair.
        val rangeMap = ranges
            .map {
                val rangeLoader = RangeLoader(it, imageLoader)
                // All loads start before any is awaited, and awaitAll fails as soon as one of them
                // throws.
                scope.async {
                    rangeLoader.load()
                }
            }
            .awaitAll()
            .mapNotNull { (tag, bitmap) -> bitmap?.let { tag to it } }
            .toMap()

        val inlineContent = rangeMap
            .mapValues { entry ->
                // Bitmap pixel size scaled down by the screen density
                val imageSize = Size(
                    entry.value.width.toFloat(),
                    entry.value.height.toFloat(),
                ) * (1 / density.density)
                // The same numbers serve as sp for the placeholder and as dp for the image, so a
                // 90x60 bitmap at density 3 gives 30 by 20 for both.
                InlineTextContent(
                    Placeholder(
                        width = imageSize.width.sp,
                        height = imageSize.height.sp,
                        placeholderVerticalAlign = verticalAlign,
                    )
                ) {
                    Image(
                        bitmap = entry.value.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.size(imageSize.width.dp, imageSize.height.dp),
                    )
                }
            }

        // Assigned once after every load finishes, so collectors see the whole map at once.
        host.value = inlineContent

        onComplete()
    }
}
