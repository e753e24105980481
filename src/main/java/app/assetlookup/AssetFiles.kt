package app.assetlookup

import android.content.Context
import android.provider.MediaStore
import java.io.File
import medialibrary.MediaStoreUris

/** A media file and the asset id (tag) it has in the media store. */
class AssetFile(path: String, val tag: String) : File(path)

/** Looks media files up in the media store. */
object AssetFiles {
    /** The files of the given asset ids (optionally narrowed by selection), in media-store order. */
    fun resolveFiles(context: Context, selection: String?, vararg assetIds: String): List<AssetFile> {
        val where = "${MediaStore.MediaColumns._ID} IN (${assetIds.joinToString(",") { "?" }})" +
            (if (selection != null) " AND ($selection)" else "")
        val files = mutableListOf<AssetFile>()
        context.contentResolver.query(
            MediaStoreUris.Files,
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA),
            where,
            arrayOf(*assetIds),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) files += AssetFile(cursor.getString(1), cursor.getString(0))
        }
        return files
    }
}
