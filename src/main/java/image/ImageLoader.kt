package image

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL

/**
 * Loads the pictures AsyncImage shows: http and https addresses over the network, any other URI
 * (file:, content:, android.resource:) through the content resolver.
 */
class ImageLoader(context: Context) {

    private val resolver = context.applicationContext.contentResolver

    /** The decoded picture at url; throws IOException when it can't be read or decoded. */
    suspend fun load(url: String): ImageBitmap = withContext(Dispatchers.IO) {
        val stream = if (url.startsWith("http://") || url.startsWith("https://")) {
            URL(url).openStream()
        } else {
            resolver.openInputStream(Uri.parse(url)) ?: throw FileNotFoundException(url)
        }
        val bitmap = stream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not a picture: $url")
        bitmap.asImageBitmap()
    }
}
