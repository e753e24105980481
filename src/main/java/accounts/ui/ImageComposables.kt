@file:JvmName("ImageComposables")

package accounts.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.checkout.ComposeDelegateLambda
import app.compose.lambdas.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import image.AsyncImage
import image.ImageLoader
import accounts.ImageStyle as PictureStyle

/** An image's style; StyledImage is handed it and reads no member of it. */
class ImageStyle

/** An image slot clipped to [shape]; ComposeDelegateLambda kind 8 restarts it. */
fun StyledImage(modifier: Modifier, style: ImageStyle, shape: Shape, content: ComposableLambda, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-806219871)
    c.runComposable { Box(modifier.clip(shape)) { content.invoke(currentComposer, 0) } }
    c.endRestartGroup()?.updateScope(ComposeDelegateLambda(modifier, style, shape, content, changed, 8) as (Composer, Int) -> Unit)
}

/**
 * The picture at [url] in [style], clipped to [shape]; [crossfade] fades it in once loaded.
 * Nothing is drawn while it loads or when it can't be loaded (kind 5 of app.dispatch7.DispatchingContent).
 */
@Composable
fun image(url: String, modifier: Modifier = Modifier, style: PictureStyle, shape: Shape, contentDescription: String?, crossfade: Boolean) {
    val context = LocalContext.current
    val loader = remember(context) { ImageLoader(context) }
    AsyncImage(url, loader, contentDescription, modifier.clip(shape), style.contentScale, crossfade = crossfade, loading = {}, error = {})
}
