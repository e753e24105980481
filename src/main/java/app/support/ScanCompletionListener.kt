/*
 * Bridges a media scanner callback into a suspended coroutine by resuming the continuation with
 * the scanned path and content Uri as a Pair. Every kind branch resumes the same way, and either
 * value may be null.
 */
package app.support

import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ScanCompletionListener(
    val continuation: Continuation<Pair<String?, Uri?>>,
    val kind: Int,
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        when (kind) {
            0 -> {
                continuation.resume(path to uri)
            }
            1 -> {
                continuation.resume(path to uri)
            }
            else -> {
                continuation.resume(path to uri)
            }
        }
    }
}
