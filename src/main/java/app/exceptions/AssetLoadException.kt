package app.exceptions

/** A media asset that could not be loaded or created; kind is the numeric kind its caller names. */
class AssetLoadException @JvmOverloads constructor(message: String? = null, val kind: Int = 0) :
    Exception(message ?: "Could not load the asset")
