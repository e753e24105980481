package config

/** Where the embedded manifest sits among the app's assets. */
class AssetConfig(val manifestFileName: String = "app.manifest")
