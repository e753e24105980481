package app.dispatch11

import android.content.ContentResolver
import android.net.Uri

/** Media-store updates after a move. */
object MediaStoreHelper {
    /** Removes the moved file's original entry (and, on API 30+, its file). */
    fun scan(resolver: ContentResolver, uri: Uri) {
        resolver.delete(uri, null, null)
    }
}
