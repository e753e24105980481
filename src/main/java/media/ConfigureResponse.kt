package media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Has the media scanner index a local media file so that it shows in the media store; copy tells
 * whether the file was copied there rather than moved.
 */
class ConfigureResponse(
    private val context: Context,
    private val uri: String,
    val copy: Boolean,
    private val assetType: String,
) {
    fun execute() {
        val path = Uri.parse(uri).path ?: uri
        MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("$assetType/*"), null)
    }
}
