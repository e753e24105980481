package medialibrary

import android.content.Context

/**
 * The media-library module's album steps: its context, whether access was asked for, and the
 * write-access check (requestWriteAccess throws when access to the ids is refused).
 */
open class MediaLibraryModule(private val context: Context, private val requestWriteAccess: (Array<String>) -> Unit) {
    var accessRequested = false
        private set

    fun setAccessRequested(value: Boolean) {
        accessRequested = value
    }

    fun ensureWriteAccess(assetIds: Array<String>, alreadyGranted: Boolean) {
        if (!alreadyGranted) requestWriteAccess(assetIds)
    }

    fun reactContext(): Context = context
}
