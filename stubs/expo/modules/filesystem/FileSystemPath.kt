// Stands in for expo-file-system's path types (npm only): a file or directory by its URI, and its
// native handle (q(): a plain file for a file: URI).
package expo.modules.filesystem

import android.net.Uri

open class FileSystemPath(val uri: Uri) {
    fun q(): se.f_2 = if (uri.scheme == "file") se.d(uri) else throw IllegalArgumentException("No native handle for $uri")
}

class FileSystemFile(uri: Uri, mask: Int) : FileSystemPath(uri)

class FileSystemDirectory(uri: Uri, mask: Int) : FileSystemPath(uri)
