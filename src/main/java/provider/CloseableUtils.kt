package provider

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

/** Content-resolver calls used by the media steps. */
object CloseableUtils {
    /** Writes values into the row at uri; returns the count of rows changed. */
    @JvmStatic
    fun update(resolver: ContentResolver, uri: Uri, values: ContentValues): Int = resolver.update(uri, values, null, null)
}
