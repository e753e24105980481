package medialibrary

/** The media store refused access to an asset, for want of a permission. */
class AssetAccessException(message: String, cause: Throwable?) : Exception(message, cause) {
    /** Raised with a code alone (2: the asset's file is gone). */
    constructor(code: Int) : this("Asset not accessible (code $code)", null)
}
