package files

/** A file or folder a picker hands back, by its uri. */
data class FileEntry(val uri: String, val name: String?, val isDirectory: Boolean)
