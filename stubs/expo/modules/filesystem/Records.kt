// Stands in for expo-file-system's records (npm only): a file's info, write options with their
// encoding, and download options.
package expo.modules.filesystem

class FileInfo(
    var exists: Boolean = false,
    var uri: String? = null,
    var md5: String? = null,
    var size: Long? = null,
    var modificationTime: Long? = null,
    var creationTime: Long? = null,
)

enum class EncodingType { UTF8, BASE64 }

class WriteOptions(var encoding: EncodingType = EncodingType.UTF8, var append: Boolean = false)

class DownloadTaskOptions(var headers: Map<String, String>? = null)
