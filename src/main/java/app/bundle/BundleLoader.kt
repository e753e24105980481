/*
 * Serves the JS bundle only from app assets under the name index.android.bundle, with no extra
 * modules, bundle file or packager config; a non-null migration error passed at construction gets
 * reported through the given scope.
 */
package app.bundle

import android.content.Context
import app.core.ImageCache
import app.packager.PackagerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BundleLoader(
    private val context: Context,
    private val logger: ImageCache,
    migrationState: Exception?,
    launcherScope: CoroutineScope,
) : BundleSource {
    init {
        if (migrationState != null) {
            // Launching keeps construction from waiting for the report to finish.
            launcherScope.launch { reportUpdateFailed(migrationState) }
        }
    }

    override val isLoadFromAssets get() = true
    override val bundleAssetName get() = "index.android.bundle"
    override val extraModules: Map<String, Any>? get() = null
    override val jsBundleFile: String? get() = null
    override val packagerConfig: PackagerConfig? get() = null
}
