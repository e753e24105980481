/*
 * Looks up MediaStore rows by the one key string passed at construction. resolveAsset treats the
 * key as a row _ID and returns a content URI string for that row. resolveFolder treats the key as
 * a BUCKET_ID and returns the parent directory of the first matching file. Each method checks for
 * cancellation right after its query returns and closes the cursor through use. The two methods do
 * not depend on each other and can be called in any order.
 */
package app.media2

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import app.exceptions.AssetLoadException
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import medialibrary.AssetAccessException
import medialibrary.MediaStoreUris

internal class AssetResolver(
    private val key: String,
    private val context: Context
) {

    /**
     * Finds the row whose _ID equals key, picks a collection URI from its MEDIA_TYPE, and appends
     * the id to it. For example, an image row with id 42 on API 29 gives the primary-volume Images
     * URI with /42 appended.
     */
    suspend fun resolveAsset(): String = coroutineScope {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        val selection = "${MediaStore.Files.FileColumns._ID}=?"
        val selectionArgs = arrayOf(key)
        try {
            context.contentResolver.query(MediaStoreUris.Files, projection, selection, selectionArgs, null)
                .use { cursor ->
                    ensureActive()

                    // A null cursor and a query with no matching row both throw
                    // AssetLoadException; only the no-row case puts the key in the message.
                    if (cursor == null) {
                        throw AssetLoadException()
                    } else if (!cursor.moveToFirst()) {
                        throw AssetLoadException("Couldn't find asset with id: $key")
                    }

                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val mediaTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    val contentId = cursor.getLong(idColumn)
                    // MEDIA_TYPE can be NULL in the row; a null value, like any type that is not
                    // image, video or audio, goes to the else branch.
                    val mediaType = if (cursor.isNull(mediaTypeColumn)) null else cursor.getInt(mediaTypeColumn)
                    // Only API 29 exactly builds the URIs for VOLUME_EXTERNAL_PRIMARY; every other
                    // API level uses the EXTERNAL_CONTENT_URI constants or MediaStoreUris.Files.
                    val assetQueryUri = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        when (mediaType) {
                            FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                            FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                            FileColumns.MEDIA_TYPE_AUDIO -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                            else -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        }
                    } else {
                        when (mediaType) {
                            FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            FileColumns.MEDIA_TYPE_AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> MediaStoreUris.Files
                        }
                    }

                    ContentUris.withAppendedId(assetQueryUri, contentId)
                        .toString()
                }
        } catch (se: SecurityException) {
            // A SecurityException thrown from the query or while reading the cursor is rethrown as
            // AssetAccessException, with the original exception kept as the cause.
            throw AssetAccessException("Could not get asset: need READ_EXTERNAL_STORAGE permission", se)
        }
    }

    /**
     * Returns null in four cases: the cursor is null, no row matches, the first row's DATA path is
     * not an existing regular file, or that path has no parent.
     */
    suspend fun resolveFolder(): File? = coroutineScope {
        val albumIdSelection = "${MediaStore.Files.FileColumns.BUCKET_ID}=?"
        val albumIdSelectionArgs = arrayOf(key)
        val idOnlyProjection = arrayOf(MediaStore.Files.FileColumns.DATA)
        // Rows with MEDIA_TYPE 0 are left out, and only the first remaining row in the bucket is
        // read.
        return@coroutineScope context.contentResolver.query(
            MediaStoreUris.Files,
            idOnlyProjection,
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} != 0 AND $albumIdSelection",
            albumIdSelectionArgs,
            null
        ).use { cursor ->
            ensureActive()

            var folder: File? = null
            if (cursor != null && cursor.moveToNext()) {
                val bucketAssetPath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                val bucketAssetFile = File(bucketAssetPath)
                if (bucketAssetFile.isFile) {
                    folder = bucketAssetFile.parent?.let(::File)
                }
            }

            folder
        }
    }
}
