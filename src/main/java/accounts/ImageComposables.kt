@file:JvmName("ImageComposables")

package accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import image.AsyncImage
import image.ImageLoader

/**
 * The picture at [url] in [style], clipped to [shape]; [crossfade] fades it in once loaded.
 * Nothing is drawn while it loads or when it can't be loaded (kind 5 of app.dispatch7.DispatchingContent).
 */
@Composable
fun image(url: String, modifier: Modifier = Modifier, style: ImageStyle, shape: Shape, contentDescription: String?, crossfade: Boolean) {
    val context = LocalContext.current
    val loader = remember(context) { ImageLoader(context) }
    AsyncImage(url, loader, contentDescription, modifier.clip(shape), style.contentScale, crossfade = crossfade, loading = {}, error = {})
}
