/*
 * Loads a picture in a coroutine tied to the composition and shows one of three slots for its
 * progress: the caller's loading content, the decoded bitmap, or the caller's error content. A
 * private sealed state carries that progress. produceState starts it at Loading and sets it once
 * when the load ends, and an optional crossfade animates between the slots.
 */
package image

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CancellationException

/** Where a picture's loading stands: still loading, loaded, or failed. */
private sealed interface ImageState {
    object Loading : ImageState
    class Loaded(val bitmap: ImageBitmap) : ImageState
    object Failed : ImageState
}

/**
 * Shows the picture at model, which imageLoader loads: loading() while it loads, error() when it
 * can't be loaded (onError is told why), the picture itself once loaded.
 */
@Composable
fun AsyncImage(
    model: String,
    imageLoader: ImageLoader,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    alignment: Alignment = Alignment.Center,
    colorFilter: ColorFilter? = null,
    onError: ((Throwable) -> Unit)? = null,
    crossfade: Boolean = false,
    loading: @Composable BoxScope.() -> Unit,
    error: @Composable BoxScope.() -> Unit,
) {
    // A change to model or imageLoader cancels the running load and starts a new one, and the
    // previous state stays shown until that load finishes.
    val state by produceState<ImageState>(ImageState.Loading, model, imageLoader) {
        value = try {
            ImageState.Loaded(imageLoader.load(model))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError?.invoke(e)
            ImageState.Failed
        }
    }
    val show: @Composable (ImageState) -> Unit = { shown ->
        when (shown) {
            is ImageState.Loaded -> Image(shown.bitmap, contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
            ImageState.Loading -> Box { loading() }
            ImageState.Failed -> Box { error() }
        }
    }
    // Crossfade keys on the state object, and each Loaded is a new instance, so every finished
    // load fades in.
    if (crossfade) Crossfade(state, label = "AsyncImage") { show(it) } else show(state)
}
