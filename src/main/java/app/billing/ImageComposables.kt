@file:JvmName("ImageComposables")

package app.billing

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import image.AsyncImage
import image.ImageLoader

/**
 * The picture at [url], loaded by [imageLoader] and fitted at [alignment]; the drawable [placeholder] (0: none)
 * stands in while it loads or when it fails. SwitchComposableLambda kind 0 re-runs it.
 */
@Composable
fun remoteImage(
    placeholder: Int,
    url: String,
    imageLoader: ImageLoader,
    crossfade: Boolean,
    modifier: Modifier,
    alignment: BiasAlignment,
) {
    val stand: @Composable () -> Unit = {
        if (placeholder != 0) Image(painterResource(placeholder), null, modifier, alignment, ContentScale.Fit)
    }
    AsyncImage(
        url, imageLoader, null, modifier, ContentScale.Fit, alignment, crossfade = crossfade,
        loading = { stand() }, error = { stand() },
    )
}
