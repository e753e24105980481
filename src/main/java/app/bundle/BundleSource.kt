package app.bundle

import android.util.Log
import app.packager.PackagerConfig

/** Where the React Native host loads its JS bundle from. */
interface BundleSource {
    val isLoadFromAssets: Boolean
    val bundleAssetName: String?
    val extraModules: Map<String, Any>?
    val jsBundleFile: String?
    val packagerConfig: PackagerConfig?
}

/** Reports an update that failed before the bundle could be loaded. */
suspend fun reportUpdateFailed(error: Exception) {
    Log.e("BundleLoader", "Update failed, loading the embedded bundle", error)
}
