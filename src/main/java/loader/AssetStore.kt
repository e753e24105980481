package loader

import android.content.Context
import config.AssetConfig
import org.json.JSONObject
import java.io.FileNotFoundException

/** The assets shipped inside the app, read through [embeddedAssets]. */
class AssetStore(val context: Context, val embeddedAssets: EmbeddedAssets = AssetManifestReader())

/** One asset of the embedded manifest: its key and the file it is stored under in the app's assets. */
class EmbeddedAsset(val key: String?, val embeddedAssetFilename: String?)

/** The embedded manifest's list of assets. */
class EmbeddedManifest(private val assets: List<EmbeddedAsset>) {
    fun assets(): List<EmbeddedAsset> = assets
}

/** Reads the manifest of the assets the app ships. */
fun interface EmbeddedAssets {
    fun readManifest(context: Context, config: AssetConfig): EmbeddedManifest?
}

/** Reads the manifest from the app's own assets. */
class AssetManifestReader : EmbeddedAssets {
    /**
     * The manifest named by [config], a JSON object whose "assets" array holds objects with "key"
     * and "embeddedAssetFilename"; null when the app ships none.
     */
    override fun readManifest(context: Context, config: AssetConfig): EmbeddedManifest? {
        val text = try {
            context.assets.open(config.manifestFileName).bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            return null
        }
        val array = JSONObject(text).optJSONArray("assets") ?: return EmbeddedManifest(emptyList())
        return EmbeddedManifest(List(array.length()) { i ->
            val asset = array.getJSONObject(i)
            EmbeddedAsset(
                asset.optString("key").takeIf { asset.has("key") },
                asset.optString("embeddedAssetFilename").takeIf { asset.has("embeddedAssetFilename") },
            )
        })
    }
}
