package app.payments2

import android.net.Uri

/** A key for a URI: its scheme and host, or null for any. */
data class Key(val scheme: String?, val host: String?) {
    fun matches(uri: Uri): Boolean =
        (scheme == null || scheme == uri.scheme) && (host == null || host == uri.host)
}
