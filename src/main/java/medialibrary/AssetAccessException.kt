package medialibrary

/** The media store refused access to an asset, for want of a permission. */
class AssetAccessException(message: String, cause: Throwable?) : Exception(message, cause)
