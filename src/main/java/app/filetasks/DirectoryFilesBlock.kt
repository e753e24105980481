package app.filetasks

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work on an album's files, run on the IO dispatcher; kind 3 has the media scanner index them anew
 * under their directory.
 */
class DirectoryFilesBlock(
    private val files: List<File>,
    private val directoryName: String,
    private val context: Context,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        MediaScannerConnection.scanFile(context, files.map { it.path }.toTypedArray(), null, null)
        return Unit
    }
}
