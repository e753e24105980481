package errors

/** A file-storage request that can't be carried out; kind is the numeric kind its caller names. */
class StorageException(message: String, val kind: Int) : Exception(message)
