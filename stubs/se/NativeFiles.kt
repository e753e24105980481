// Stands in for expo-file-system's native file handles (npm only), under the shrunk names the app
// calls: a handle (f_2) resolves itself (j) and gives its URI (q); a plain file handle (d, a
// java.io.File); a document-tree directory (e) finds (e) or creates (c) a child.
package se

import android.net.Uri
import java.io.File

interface f_2 {
    fun j(): f_2

    fun q(): Uri
}

class d(uri: Uri) : File(requireNotNull(uri.path) { "Not a file URI: $uri" }), f_2 {
    override fun j(): f_2 = d(Uri.fromFile(canonicalFile))

    override fun q(): Uri = Uri.fromFile(this)
}

abstract class e : f_2 {
    /** The child named [name], or null. */
    abstract fun e(name: String): f_2?

    /** Creates a child of [mimeType] named [name]; null when that fails. */
    abstract fun c(mimeType: String, name: String): f_2?
}
