package image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The picture at model, loaded by imageLoader: the placeholder painter while it loads, error
 * (inside a constraints box) when it can't be loaded, the picture once loaded.
 */
@Composable
fun PlaceholderImage(
    model: String,
    imageLoader: ImageLoader,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    alignment: Alignment? = null,
    placeholder: Painter?,
    colorFilter: ColorFilter? = null,
    crossfade: Boolean = false,
    error: @Composable BoxScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) = AsyncImage(
    model, imageLoader, contentDescription, modifier, contentScale, alignment ?: Alignment.Center, colorFilter, onError, crossfade,
    loading = { if (placeholder != null) Image(placeholder, contentDescription, modifier, contentScale = contentScale) },
    error = { BoxWithConstraints { error() } },
)
