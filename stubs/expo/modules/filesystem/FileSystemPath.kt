// Stands in for expo-file-system's path types (npm only): a file or directory by its URI.
package expo.modules.filesystem

import android.net.Uri

open class FileSystemPath(val uri: Uri)

class FileSystemFile(uri: Uri, mask: Int) : FileSystemPath(uri)

class FileSystemDirectory(uri: Uri, mask: Int) : FileSystemPath(uri)
