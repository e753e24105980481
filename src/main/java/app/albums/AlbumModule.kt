package app.albums

import android.net.Uri

/** Creates media assets. */
fun interface AssetRepository {
    suspend fun createAsset(uri: Uri, albumPath: String?): Any?
}

/** The media-library album module: it hands out its asset repository. */
class AlbumModule(private val repository: AssetRepository) {
    fun assetRepository(): AssetRepository = repository
}
